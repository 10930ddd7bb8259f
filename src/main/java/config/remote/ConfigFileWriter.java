/*
 * Writes a config's text form in UTF-8 to the storage's file, named by its namespace, replacing
 * the file's contents, and completes with null.
 */
package config.remote;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Writes the given config to the config file. */
public final class ConfigFileWriter implements Callable<Void> {

  public final ConfigStore store;

  public final ConfigContainer config;

  @Override
  public Void call() throws IOException {
    ConfigStorage storage = store.storage;
    // Locking the storage object takes the same lock ConfigStorage.read holds, so a write never
    // overlaps a read of the same file.
    synchronized (storage) {
      FileOutputStream stream = storage.context.openFileOutput(storage.namespace, 0);
      try {
        stream.write(config.toString().getBytes("UTF-8"));
      } finally {
        // The stream is closed even when the write throws, and the exception still propagates to
        // the caller's task.
        stream.close();
      }
    }
    return null;
  }

  public ConfigFileWriter(ConfigStore store, ConfigContainer config) {
    this.store = store;
    this.config = config;
  }
}
