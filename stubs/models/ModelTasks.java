// Stand-in for the Facebook SDK's model start-up task (not served): there are no models to fetch.
package models;

public class ModelTasks {
    public static final Runnable START = () -> {
    };
}
