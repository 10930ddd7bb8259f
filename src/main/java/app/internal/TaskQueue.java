/*
 * Holds a thread-safe, non-blocking FIFO queue of PendingTask items that threads may share.
 */
package app.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue {
    public final ConcurrentLinkedQueue<PendingTask> queue = new ConcurrentLinkedQueue<>();

}
