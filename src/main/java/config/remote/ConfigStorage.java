package config.remote;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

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

  /** Reads the config file; null when there is none or it does not hold a config. */
  public synchronized ConfigContainer read() throws IOException {
    FileInputStream stream = null;
    try {
      stream = context.openFileInput(namespace);
      byte[] bytes = new byte[stream.available()];
      stream.read(bytes, 0, bytes.length);
      return ConfigContainer.copyOf(new JSONObject(new String(bytes, "UTF-8")));
    } catch (FileNotFoundException | JSONException e) {
      return null;
    } finally {
      if (stream != null) {
        stream.close();
      }
    }
  }
}
