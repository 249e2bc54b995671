// Stand-in for a web message (androidx.webkit's shape, in the shrunk package the code names).
package web;

public class WebMessage {
}
