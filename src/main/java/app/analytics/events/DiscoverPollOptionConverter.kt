/*
 * Converts a DiscoverPollOption to and from a JSON string, using the default Json instance and the
 * serializer held by codec.
 */
package app.analytics.events

import kotlinx.serialization.json.Json

object DiscoverPollOptionConverter {
    private val codec = JsonCodec(DiscoverPollOption.serializer())
    fun deserialize(value: Any): Any {
        // A value that is not a String throws ClassCastException, and malformed JSON fails under
        // the default strict Json configuration.
        val json = value as String
        return Json.decodeFromString(codec.serializer, json) as DiscoverPollOption
    }

    fun serialize(value: Any): Any {
        val option = value as DiscoverPollOption
        return Json.encodeToString(codec.serializer, option)
    }
}
