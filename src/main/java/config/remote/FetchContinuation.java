package config.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import continuations.IndexedContinuation;

import installations.InstallationTokenResult;

import java.util.Date;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskUtils;

/**
 * A {@link Continuation} that runs a fetch once the installation ID and auth token tasks are done.
 */
public final class FetchContinuation implements Continuation {

  /** Time of the fetch. */
  public final Date fetchTime;

  public final Task<String> installationIdTask;

  public final Task<InstallationTokenResult> authTokenTask;

  public final com.google.firebase.remoteconfig.internal.a_2 client;

  @Override
  public Object f(Task task) {
    Task result;
    // The installation ID is checked before the token, so when both tasks failed only the ID
    // failure is reported. The task argument is not used.
    if (!installationIdTask.q()) {
      result = TaskUtils.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation ID for fetch.", installationIdTask.l()));
    } else if (!authTokenTask.q()) {
      result = TaskUtils.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation auth token for fetch.", authTokenTask.l()));
    } else {
      String installationId = installationIdTask.m();
      String authToken = authTokenTask.m().a();
      try {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response =
            client.a(installationId, authToken, fetchTime);
        // Only a response whose a is 0 has its b written through writeAndRefresh before
        // completing; any other value completes at once without writing.
        result = response.a != 0
            ? TaskUtils.forResult(response)
            : client.e_4.writeAndRefresh(response.b).s(client.c, new IndexedContinuation(response, 8));
      } catch (FirebaseRemoteConfigException e) {
        // The client's exception becomes a failed task instead of escaping the continuation.
        result = TaskUtils.forException(e);
      }
    }
    return result;
  }

  public FetchContinuation(
          com.google.firebase.remoteconfig.internal.a_2 client,
          Task<String> installationIdTask,
          Task<InstallationTokenResult> authTokenTask,
          Date fetchTime) {
    this.client = client;
    this.installationIdTask = installationIdTask;
    this.authTokenTask = authTokenTask;
    this.fetchTime = fetchTime;
  }
}
