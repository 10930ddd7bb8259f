/*
 * Drops app events whose names the fetched app settings mark as deprecated. loadConfig parses the
 * restrictive-data setting JSON into a set of deprecated event names and per-event lists of
 * deprecated parameters. filterDeprecatedEvents then removes matching events from a list in place,
 * but only while enabled is true. Both methods return early once CrashShieldHandler has flagged
 * the class.
 */
package app.events

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

object DeprecatedEventFilter {
    /**
     * Gate for filterDeprecatedEvents; while false, the list passed in is left untouched even if
     * deprecated names are loaded.
     */
    var enabled = false
    private val eventConfigs = ArrayList<DeprecatedEventConfig>()
    /**
     * Names whose config has is_deprecated_event true. loadConfig adds to this set but never
     * clears it, so names stay across reloads.
     */
    private val deprecatedEvents = HashSet<String>()


     @JvmStatic
     fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
         // Once CrashShieldHandler has marked this class as crashed, filtering is skipped and the list
         // is left unchanged.
         if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)){
             return
         }
         try {
             if (!enabled) {
                 return
             }
             // An explicit iterator lets events be removed during the scan without a
             // ConcurrentModificationException.
             val iterator = events.iterator()
             while (iterator.hasNext()) {
                 val event = iterator.next()
                 if (deprecatedEvents.contains(event.name)) {
                     iterator.remove()
                 }
             }


         }catch (e:Throwable){
             CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
         }
    }

    // Reads the per-event deprecation settings from the fetched app settings.
    @Synchronized
    fun loadConfig() {
        if (CrashShieldHandler.isObjectCrashing(this)){
            return
        }
        try {
            val appID = FacebookSdk.getApplicationId()
            val bundleResult = FetchedAppSettingsManager.queryAppSettings(appID,false) ?: return

            val settingJSONString = bundleResult.restrictiveDataSetting
            if (settingJSONString == null || !(settingJSONString.isNotEmpty())) {
                return
            }


            val json = JSONObject(settingJSONString)
            eventConfigs.clear()
            val events: Iterator<*> = json.keys()
            while (events.hasNext()) {

                val event = events.next() as String
                // A key whose value is not a JSON object makes getJSONObject throw. The Exception
                // catch then ends the load silently, and the remaining keys are skipped.
                val eventObj = json.getJSONObject(event)
                if (eventObj != null) {
                    if (eventObj.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(event)
                    } else {
                        val params = eventObj.optJSONArray("deprecated_param")
                        val configObj: DeprecatedEventConfig = DeprecatedEventConfig(event, ArrayList())
                        if (params != null) {
                            configObj.deprecatedParams = Utility.convertJSONArrayToList(params)
                        }
                        eventConfigs.add(configObj)
                    }
                }

            }

        } catch (e: Exception) {
        } catch (e:Throwable){
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    private class DeprecatedEventConfig(var eventName: String, var deprecatedParams: List<String>)

}
