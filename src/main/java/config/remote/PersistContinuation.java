package config.remote;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Continuation run after a config was written to disk; caches it as the current config task. */
public final class PersistContinuation implements SuccessContinuation {

  public final ConfigStore store;

  public final boolean shouldSave;

  public final ConfigContainer task;

  @Override
  public Task then(Object result) {
    if (shouldSave) {
      // Uses the same monitor as the synchronized getTask, so getTask never reads lastTask halfway
      // through this replacement.
      synchronized (store) {
        store.lastTask = Tasks.forResult(this.task);
      }
    }
    // The write's own result is ignored; the chain completes with the config that was written.
    return Tasks.forResult(this.task);
  }

  public PersistContinuation(ConfigStore store, ConfigContainer task) {
    this.store = store;
    this.shouldSave = true;
    this.task = task;
  }
}
