// Stand-in for Firebase's string component (not served): its value-extractor type.
package components;

public class StringComponent {
    public interface Extractor {
        String extract(Object source);
    }
}
