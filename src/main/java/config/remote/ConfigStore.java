package config.remote;

import callables.IndexedCallable;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskUtils;

/** Stores configs in-memory and persists them to disk. */
public final class ConfigStore {

  /* Direct executor for task chaining. */
  public static final DirectExecutor directExecutor = DirectExecutor.INSTANCE;

  /* Used to persist configs to disk. */
  public final ConfigStorage storage;

  /* Executor for reading and writing configs. */
  public final ExecutorService executor;

  /* Task holding the current config. */
  public TaskImpl lastTask;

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
    // A new load starts only when there is no task yet, or p() is true while q() is false;
    // otherwise the cached task is shared.
    if (lastTask == null || (lastTask.p() && !lastTask.q())) {
      // Must create or replace task.
      lastTask = (TaskImpl) TaskUtils.call(executor, new IndexedCallable(storage, 2));
    }
    return lastTask;
  }

  /** Persists the provided {@code config} to storage and caches it as the current config. */
  public Task<ConfigContainer> writeAndRefresh(ConfigContainer config) {
    // The cache is not touched here; PersistContinuation updates lastTask under the store lock
    // once the write step is done.
    return TaskUtils.call(executor, new ConfigFileWriter(this, config))
        .s(executor, new PersistContinuation(this, config));
  }

  public static <T> T awaitTask(final Task<T> task) throws InterruptedException, ExecutionException, TimeoutException {
    // Caller blocks at most 5 seconds before a TimeoutException.
    long timeout = 5;
    TimeUnit unit = TimeUnit.SECONDS;
    AwaitListener<T> listener = new AwaitListener<>();
    // Registering through h, f and a means any of b, c or e releases the latch, whichever fires
    // first.
    task.h(directExecutor, listener);
    task.f(directExecutor, listener);
    task.a(directExecutor, listener);

    // A latch of count 1 opens on the first callback; later countDown calls have no effect.
    if (!listener.latch.await(timeout, unit)) {
      throw new TimeoutException("Task await timed out.");
    }

    // After release, q() decides between returning m() and wrapping l() in an ExecutionException.
    if (task.q()) {
      return task.m();
    } else {
      throw new ExecutionException(task.l());
    }
  }

  public static final HashMap instances = new HashMap<>();

  public static final class AwaitListener<TResult>
      implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void b(TResult result) {
      latch.countDown();
    }

    @Override
    public void c(Exception e) {
      latch.countDown();
    }

    @Override
    public void e() {
      latch.countDown();
    }
  }
}
