/*
 * Maps the service status JSON object to ServiceStatus and back. fromJson walks the object's names
 * once, keeping the last value seen per key, then requires maintenance; toJson writes both keys in
 * a fixed order.
 */
package data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes {"maintenance": true|false, "message": ...}; unknown keys are skipped. */
class ServiceStatusJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ServiceStatus>() {
    /**
     * Prepared once so that selectName returns 0 for maintenance, 1 for message and -1 for any
     * other name.
     */
    private val options = JsonReader.Options.of("maintenance", "message")

    override fun fromJson(reader: JsonReader): ServiceStatus {
        // Null means not yet seen, so a missing maintenance is told apart from false.
        var maintenance: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maintenance = reader.nextBoolean()
                // An explicit null is consumed so the reader moves on. For example,
                // {"maintenance":true,"message":null,"x":1} skips x and yields ServiceStatus(true,
                // null).
                1 -> message = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing maintenance throws JsonDataException naming the reader's path; a missing
        // message stays null.
        return ServiceStatus(
            maintenance ?: throw JsonDataException("Required value 'maintenance' missing at ${reader.path}"),
            message,
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceStatus?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("maintenance").value(value.isMaintenance)
        writer.name("message").value(value.message)
        writer.endObject()
    }
}
