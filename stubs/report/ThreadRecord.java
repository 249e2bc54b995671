// Stand-in for Crashlytics' thread record of a crash report (not served): a type only, as no
// report is sent.
package report;

public class ThreadRecord {
    public ThreadRecord(String name, Integer importance, ListWrapper frames, Object extra) {
    }
}
