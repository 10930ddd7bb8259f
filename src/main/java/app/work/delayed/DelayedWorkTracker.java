package app.work.delayed;

import androidx.annotation.NonNull;

import java.util.HashMap;

import timing.Clock;
import work.Logger;

/**
 * Holds the scheduler and clock that each ScheduleRunnable reaches through its tracker field.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler scheduler;
    public final Clock clock;
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(@NonNull GreedyScheduler scheduler,
            @NonNull Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
