/*
 * Deferred retry step for a DataCollectionManager. When run, it removes the task from the
 * dispatcher, then schedules it again with the captured retry count, delay and force flag.
 */
package app.analytics;

public final class RetryRunnable implements Runnable {
    public final DataCollectionManager dispatcher;
    public final boolean forceRetry;
    public final long delayMillis;
    public final Task task;
    public final int retryCount;

    public RetryRunnable(DataCollectionManager dispatcher, Task task, int retryCount, long delayMillis, boolean forceRetry) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.retryCount = retryCount;
        this.delayMillis = delayMillis;
        this.forceRetry = forceRetry;
    }

    @Override
    public final void run() {
        // The task is removed before scheduleRetry runs. The fifth argument to scheduleRetry is
        // always false here, whatever the caller passed.
        dispatcher.removeTask(task);
        DataCollectionManager.scheduleRetry(dispatcher, task, retryCount, delayMillis, false, forceRetry);
    }
}
