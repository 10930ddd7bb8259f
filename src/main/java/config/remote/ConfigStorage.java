package config.remote;

import android.content.Context;

import java.util.HashMap;

/** Holds what is needed to read and write the config file. */
public final class ConfigStorage {

  public static final HashMap instances = new HashMap<>();

  /* Used to open the config file. */
  public final Context context;

  /* Name of the config file. */
  public final String namespace;

  /**
   * namespace is passed to openFileOutput as a file name, so it must not contain path separators.
   */
  public ConfigStorage(Context context, String namespace) {
    this.context = context;
    this.namespace = namespace;
  }
}
