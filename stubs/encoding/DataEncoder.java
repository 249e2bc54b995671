// Stand-in for Firebase's data encoder (not served): a type only.
package encoding;

public class DataEncoder {
}
