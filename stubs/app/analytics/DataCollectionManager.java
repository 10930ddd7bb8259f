// Stand-in for GMS measurement's data collection manager (not served here): the members its runnables call.
package app.analytics;

public class DataCollectionManager {
    public Object measurement;

    public void updateDataCollection() {
    }

    public void removeTask(Task task) {
    }

    public static void scheduleRetry(DataCollectionManager manager, Task task, int retryCount, long delayMillis,
            boolean immediate, boolean forceRetry) {
    }
}
