// Stand-in for Firebase data transport's destination (not served): a type only.
package transport;

public class Destination {
}
