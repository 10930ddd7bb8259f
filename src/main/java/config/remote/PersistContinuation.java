package config.remote;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskUtils;

/** Continuation run after a config was written to disk; caches it as the current config task. */
public final class PersistContinuation implements SuccessContinuation {

  public final ConfigStore store;

  public final boolean shouldSave;

  public final ConfigContainer task;

  @Override
  public Task e(Object result) {
    if (shouldSave) {
      // Uses the same monitor as the synchronized getTask, so getTask never reads lastTask halfway
      // through this replacement.
      synchronized (store) {
        store.lastTask = (TaskImpl) TaskUtils.forResult(this.task);
      }
    }
    // The write's own result is ignored; the chain completes with the config that was written.
    return TaskUtils.forResult(this.task);
  }

  public PersistContinuation(ConfigStore store, ConfigContainer task) {
    this.store = store;
    this.shouldSave = true;
    this.task = task;
  }
}
