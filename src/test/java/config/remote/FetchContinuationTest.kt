/*
 * Checks that FetchContinuation, given a fetch handler and the installation id and auth token
 * tasks, completes with a fetch response and stores what was fetched. The handler is built around
 * one fixed ConfigContainer, and the test expects the cache to end up holding that very container.
 * The ConfigStore works on a single-thread executor and writes through ConfigStorage to
 * frc_fetched.json. ConfigStore.awaitTask blocks until each task it is given has finished.
 */
package config.remote

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import java.util.concurrent.Executors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchContinuationTest {

    @Test
    fun fetchedConfigsAreCachedAndPersisted() {
        val executor = Executors.newSingleThreadExecutor()
        val storage = ConfigStorage(RuntimeEnvironment.getApplication(), "frc_fetched.json")
        val cache = ConfigStore(executor, storage)
        val configs = ConfigContainer.copyOf(JSONObject("""{"configs_key":{"min_balance":"5"}}"""))
        val token = InstallationTokenResult.builder().setToken("token")
            .setTokenExpirationTimestamp(3600).setTokenCreationTimestamp(0).build()
        val installationId = Tasks.forResult("installation-id")
        val authToken = Tasks.forResult(token)
        val fetch = FetchContinuation(ConfigFetchHandler(executor, cache, configs), installationId, authToken, Date())

        @Suppress("UNCHECKED_CAST")
        val response = ConfigStore.awaitTask(
            fetch.then(Tasks.whenAllComplete(installationId, authToken)) as Task<ConfigFetchHandler.FetchResponse>
        )

        assertEquals(0, response.status)
        // assertSame proves the cache holds the same container object the handler answered, not an
        // equal copy.
        assertSame(configs, ConfigStore.awaitTask(cache.task))
        // A new cache on the same file reads the fetched configs back from disk.
        assertEquals(configs.toString(), ConfigStore.awaitTask(ConfigStore(executor, storage).task).toString())
    }
}
