// Stand-in for a web message reply channel (androidx.webkit's shape, in the shrunk package the
// code names).
package web;

public class ReplyProxy {
}
