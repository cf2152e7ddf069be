package jsonadapter

import app.api.MessageContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kotlinx.serialization.json.Json
import model.MessageState

/**
 * Reads a message of a thread's page (model.MessageContent's messages) as the app.api.MessageContent
 * subtype its "type" names (text, status, visit_suggestion), through those classes' serializers.
 */
class MessageStateAdapter : JsonAdapter<MessageState>() {
    private val json = Json { ignoreUnknownKeys = true }

    override fun fromJson(reader: JsonReader): MessageState =
        json.decodeFromString(MessageContent.serializer(), reader.nextSource().use { it.readUtf8() })

    override fun toJson(writer: JsonWriter, value: MessageState?) {
        writer.valueSink().use { it.writeUtf8(json.encodeToString(MessageContent.serializer(), value as MessageContent)) }
    }
}
