/*
 * Runs a Remote Config fetch after the installation ID and auth token tasks have finished, turning
 * their outcome into the task this continuation returns. The incoming task argument is not read;
 * only the two stored tasks decide the outcome. A failed ID task is reported before a failed token
 * task, each wrapped in a client exception with the original cause.
 */
package config.remote;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

/**
 * A {@link Continuation} that runs a fetch once the installation ID and auth token tasks are done.
 */
public final class FetchContinuation implements Continuation {

  /** Time of the fetch. */
  public final Date fetchTime;

  /**
   * Supplies the installation ID passed to the backend fetch.
   */
  public final Task<String> installationIdTask;

  public final Task<InstallationTokenResult> authTokenTask;

  public final ConfigFetchHandler client;

  @Override
  public Object then(Task task) {
    Task result;
    // Success is checked before any getResult call, since getResult on a failed task throws.
    if (!installationIdTask.isSuccessful()) {
      result = Tasks.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
    } else if (!authTokenTask.isSuccessful()) {
      result = Tasks.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
    } else {
      String installationId = installationIdTask.getResult();
      // Only the token string is taken from the token result and sent to the backend.
      String authToken = authTokenTask.getResult().getToken();
      try {
        ConfigFetchHandler.FetchResponse response =
            client.fetchFromBackend(installationId, authToken, fetchTime);
        // Only a response whose status is 0 has its configs written through writeAndRefresh
        // before completing; any other status completes at once without writing.
        result = response.getStatus() != 0
            ? Tasks.forResult(response)
            : client.fetchedConfigsCache.writeAndRefresh(response.getFetchedConfigs())
                .onSuccessTask(client.executor, written -> Tasks.forResult(response));
      } catch (FirebaseRemoteConfigException e) {
        // Backend errors become a failed task instead of an exception escaping the continuation.
        result = Tasks.forException(e);
      }
    }
    return result;
  }

  public FetchContinuation(
          ConfigFetchHandler client,
          Task<String> installationIdTask,
          Task<InstallationTokenResult> authTokenTask,
          Date fetchTime) {
    this.client = client;
    this.installationIdTask = installationIdTask;
    this.authTokenTask = authTokenTask;
    this.fetchTime = fetchTime;
  }
}
