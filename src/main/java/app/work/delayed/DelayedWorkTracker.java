/*
 * Holds a GreedyScheduler, a RunnableScheduler and an initially empty raw map, which
 * ScheduleRunnable reads to hand a WorkSpec back to the scheduler; this class does no scheduling
 * itself.
 */
package app.work.delayed;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Log tag under which ScheduleRunnable writes its debug message.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler scheduler;
    public final RunnableScheduler clock;
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(@NonNull GreedyScheduler scheduler,
            @NonNull RunnableScheduler clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
