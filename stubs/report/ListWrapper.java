// Stand-in for Crashlytics' immutable list (not served): wraps a list of report parts.
package report;

import java.util.Collections;
import java.util.List;

public class ListWrapper<E> {
    public final List<E> list;

    public ListWrapper(List<E> list) {
        this.list = Collections.unmodifiableList(list);
    }
}
