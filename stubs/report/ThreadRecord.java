// Stand-in for Crashlytics' thread record of a crash report (not served).
package report;

public class ThreadRecord {
    public final String name;
    public final Integer importance;
    public final ListWrapper frames;
    public final Object extra;

    public ThreadRecord(String name, Integer importance, ListWrapper frames, Object extra) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
        this.extra = extra;
    }
}
