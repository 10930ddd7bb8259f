/*
 * Wraps one WorkSpec so that running it logs the work id under the tracker's tag and then passes
 * that WorkSpec to the tracker's GreedyScheduler.
 */
package app.work.delayed;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public final class ScheduleRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
        // Reaches the scheduler through the tracker's public field rather than holding its own
        // reference.
        tracker.scheduler.schedule(workSpec);
    }
}
