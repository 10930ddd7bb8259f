/*
 * Runs a delayed flush through its scheduler, clears the scheduler's pending request, then queues
 * a client task for when the service client connects.
 */
package app.analytics;

import tasks.ClientTask;

public final class DeferredFlushTask implements Runnable {
	public final FlushScheduler owner;
	public final FlushRequest request;
	public final long delayMs;

	@Override
	public final void run() {
		owner.flush(request, false, delayMs);
		owner.pendingRequest = null;
		ServiceClient client = ((MeasurementService) owner.service).getServiceClient();
		// Both checks come before queuing, so this must run on the worker thread after
		// initialization.
		client.checkOnWorkerThread();
		client.checkInitialized();
		client.runWhenConnected(new ClientTask(client, null, 6, null));
	}

	public DeferredFlushTask(FlushScheduler owner, FlushRequest request, long delayMs) {
		this.owner = owner;
		this.request = request;
		this.delayMs = delayMs;
	}
}
