package config.remote;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stores configs in-memory and persists them to disk. */
public final class ConfigStore {

  /* Direct executor for task chaining. */
  public static final DirectExecutor directExecutor = DirectExecutor.INSTANCE;

  /* Used to persist configs to disk. */
  public final ConfigStorage storage;

  /* Executor for reading and writing configs. */
  public final ExecutorService executor;

  /* Task holding the current config. */
  public Task<ConfigContainer> lastTask;

  public ConfigStore(ExecutorService executor, ConfigStorage storage) {
    this.executor = executor;
    this.storage = storage;
    // With lastTask null, the first getTask call starts a load from storage.
    this.lastTask = null; // no previous config to start pending tasks with
  }

  /**
   * Returns the current config task, starting a new load from storage if there is none or the
   * last one failed.
   */
  public synchronized Task<ConfigContainer> getTask() {
    // A new load starts only when there is no task yet, or the last one completed without
    // success; otherwise the cached task is shared.
    if (lastTask == null || (lastTask.isComplete() && !lastTask.isSuccessful())) {
      // Must create or replace task.
      lastTask = Tasks.call(executor, storage::read);
    }
    return lastTask;
  }

  /** Persists the provided {@code config} to storage and caches it as the current config. */
  public Task<ConfigContainer> writeAndRefresh(ConfigContainer config) {
    // The cache is not touched here; PersistContinuation updates lastTask under the store lock
    // once the write step is done.
    return Tasks.call(executor, new ConfigFileWriter(this, config))
        .onSuccessTask(executor, new PersistContinuation(this, config));
  }

  public static <T> T awaitTask(final Task<T> task) throws InterruptedException, ExecutionException, TimeoutException {
    // Caller blocks at most 5 seconds before a TimeoutException.
    long timeout = 5;
    TimeUnit unit = TimeUnit.SECONDS;
    AwaitListener<T> listener = new AwaitListener<>();
    // Registering for success, failure and cancellation means whichever fires first releases the
    // latch.
    task.addOnSuccessListener(directExecutor, listener);
    task.addOnFailureListener(directExecutor, listener);
    task.addOnCanceledListener(directExecutor, listener);

    // A latch of count 1 opens on the first callback; later countDown calls have no effect.
    if (!listener.latch.await(timeout, unit)) {
      throw new TimeoutException("Task await timed out.");
    }

    // After release, success decides between returning the result and wrapping the exception in
    // an ExecutionException.
    if (task.isSuccessful()) {
      return task.getResult();
    } else {
      throw new ExecutionException(task.getException());
    }
  }

  public static final HashMap instances = new HashMap<>();

  public static final class AwaitListener<TResult>
      implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(TResult result) {
      latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
      latch.countDown();
    }

    @Override
    public void onCanceled() {
      latch.countDown();
    }
  }
}
