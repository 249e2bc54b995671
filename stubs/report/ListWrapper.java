// Stand-in for Crashlytics' immutable list (not served): a type only, wrapping a list of report
// parts that no report reads.
package report;

import java.util.List;

public class ListWrapper<E> {
    public ListWrapper(List<E> list) {
    }
}
