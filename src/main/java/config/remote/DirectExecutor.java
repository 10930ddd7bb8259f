package config.remote;

import java.util.concurrent.Executor;

/** Simple executor for running continuations on the same thread. Used by {@link ConfigStore}. */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public void execute(Runnable command) {
    // Runs on the caller's thread, so any exception reaches the caller directly.
    command.run();
  }
}
