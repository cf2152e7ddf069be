// Stand-in for Firebase Crashlytics' SettingsJsonTransform: builds settings from the JSON the
// settings endpoint sent.
package config

import org.json.JSONObject
import runtime.ConfigContext
import settings.RetryConfig

interface ConfigFactory {
    fun createConfigFromJson(runtime: ConfigContext, json: JSONObject?): RetryConfig
}
