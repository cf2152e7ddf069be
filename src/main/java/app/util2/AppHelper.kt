/*
 * Implements many small interfaces in one open class, where kind switches the few behaviours that
 * vary: toString and createAdapter. Most members return constants, return their input or throw.
 * The real logic is in writeChunks with its helper decodeChunk, which turn characters into bytes
 * six bits at a time. The companion object holds converters between tags and JSON and between
 * dates and epoch millis, a default retry config and a line path builder.
 */
package app.util2

import adapter.AdapterContext
import adapter.BindHandler
import adapter.OperationAdapter
import android.graphics.Path
import animation.AdapterFactory
import app.graphql.schema.MutationRoot
import app.graphql.schema.OccupationTypeTreeAdapter
import com.airbnb.epoxy.B_2
import com.airbnb.epoxy.C_2
import com.airbnb.epoxy.J_2
import com.google.firebase.components.ComponentRegistrar
import com.milarex.android.visit.data.api.entity.v2.MiscTagApiEntity
import config.ConfigFactory
import encoder.ChunkDecoder
import encoder.ChunkReader
import encoding.EncodingUtils
import runtime.ConfigContext
import settings.RetryConfig
import settings.RetryOptions
import settings.RetryPolicy
import settings.ScaleProvider
import state.StateHolder
import token.RefreshTokenProvider
import ui.profile.callbacks.ProfileCallbackDispatcher
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class AppHelper(val kind: Int) : RefreshTokenProvider, ChunkDecoder, ConfigFactory, ScaleProvider, AdapterFactory, BindHandler,
    C_2 {
    override val refreshTokenName: String
        get() {
            return "refresh_access_token"
        }

    override fun apply(value: Any?): Any? {
        return value
    }

    /**
     * Reads characters from c, turns each into a six-bit value and decodes every four values into
     * up to three chars appended to c.output, then handles leftovers after the loop. Codes 32..63
     * are kept and codes 64..94 drop by 64, so '@' becomes 0 and '^' becomes 30; any other
     * character is passed to EncodingUtils.reportIllegalCharacter.
     */
    override fun writeChunks(c: ChunkReader) {
        val x = StringBuilder()
        val input = c.input
        val output = c.output
        while (c.hasNext()) {
            val char = c.nextChar().code
            // Only characters 32..94 can be packed into six bits
            if (char in 32..63) {
                x.append(char.toChar())
            } else if (char in 64..94) {
                x.append((char - 64).toChar())
            } else {
                EncodingUtils.reportIllegalCharacter(char.toChar())
            }
            // position counts consumed characters, and the tail rewinds it by the leftover count
            // when those characters stay unencoded.
            c.position += 1
            if (x.length >= 4) {
                val chunk = decodeChunk(x)
                output.append(chunk)
                x.delete(0, 4)
                // After each full chunk, the loop continues only if
                // EncodingUtils.countMatchingChars reports 4 for the next four input positions;
                // otherwise it resets state and stops early.
                if (EncodingUtils.countMatchingChars(
                        input, c.position, 4
                    ) != 4
                ) {
                    c.state = 0
                    break
                }
            }
        }
        // The loop leaves 0..3 values in x, so after this filler x holds 1..4 values, and count
        // below excludes the filler.
        x.append('\u001f')
        try {
            if (x.length == 0) {
                return
            }
            // With no leftovers, budget is the room between the end of output and bounds.end, and
            // delta is the unread input minus pad. If delta doesn't fit, one further seek is
            // tried, and nothing is written when delta then fits within a budget of at most 2.
            // bounds must be non-null here, or !! throws NullPointerException.
            if (x.length == 1) {
                var budget: Int
                c.seek(output.length)
                budget = c.bounds!!.end - output.length
                val delta = input.length - c.pad - c.position
                if (delta > budget) {
                    c.seek(output.length + 1)
                    budget = c.bounds!!.end - output.length
                }
                if (delta <= budget && budget <= 2) {
                    return
                }
            }
            if (x.length > 4) {
                val string = "Count must not exceed 4"
                throw IllegalStateException(string.toString())
            }
            val count = x.length - 1
            // The filler counts toward the length in decodeChunk, so n leftover values yield min(n
            // + 1, 3) chars: 0 values give 1 char, 1 gives 2, and 2 or 3 give 3.
            val chunk = decodeChunk(x)
            // Leftovers of at most two values stay unencoded once input is exhausted, unless
            // seeking past them leaves at least three chars of room before bounds.end, in which
            // case the chunk is emitted.
            var restUnencoded = !c.hasNext() && count <= 2
            if (count <= 2) {
                c.seek(output.length + count)
                if (c.bounds!!.end - output.length >= 3) {
                    c.seek(output.length + chunk.length)
                    restUnencoded = false
                }
            }
            // Unencoded leftovers clear bounds and move position back by count, so those
            // characters count as unread again.
            if (restUnencoded) {
                c.bounds = null
                c.position -= count
            } else {
                output.append(chunk)
            }
        } finally {
            // state is reset to 0 on every exit, including the early returns above and any
            // exception.
            c.state = 0
        }
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * json is not read; each call returns a fresh default config built from runtime.
     */
    override fun createConfigFromJson(runtime: ConfigContext, json: JSONObject?): RetryConfig {
        return createDefaultConfig(runtime)
    }

    override val igRefreshTokenName: String
        get() {
            return "ig_refresh_token"
        }

    override fun getZero(): Float {
        return 0f
    }

    override fun getScale(): StateHolder {
        throw IllegalStateException("not implemented")
    }

    fun align(focus: Float, bias: Float): Float {
        return 1.0f
    }

    override fun getDefaultScale(): Float {
        return 1.0f
    }

    /**
     * Both arguments must be non-null, or !! throws NullPointerException; model.v() is passed
     * straight to holder.q.
     */
    override fun o(
        holder: B_2?,
        model: J_2?,
        position: Int
    ) {
        holder!!.q(model!!.v())
    }

    /**
     * Returns a new list with the same length and order as registrar.getComponents(); unnamed
     * components are reused as the same objects.
     */
    fun collectComponents(registrar: ComponentRegistrar): List<y7.a_2<*>> {
        val components = registrar.getComponents()
        val newComponents = ArrayList<y7.a_2<*>>()

        for (component in components) {
            // Only components that have a name get a wrapped factory
            val key = component.a
            if (key != null) {
                // Update the factory on the component. Keep everything else the same.
                val newComponent = y7.a_2(
                    key,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    ProfileCallbackDispatcher(key, 0, component),
                    component.g
                )

                newComponents.add(newComponent)
            } else {
                newComponents.add(component)
            }
        }
        return newComponents
    }

    override fun toString(): String {
        return when (kind) {
            11 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Kind 17 gets a MutationRoot; every other kind gets an OccupationTypeTreeAdapter whose
     * operationName is set before it is returned.
     */
    override fun createAdapter(adapterContext: AdapterContext): Any {
        return when (kind) {
            17 -> MutationRoot(adapterContext)
            else -> {
                val occupationTypeTreeAdapter: OperationAdapter =
                    OccupationTypeTreeAdapter(adapterContext)
                occupationTypeTreeAdapter.operationName =
                    "ProjectIndexPageOccupationTypeTree"
                occupationTypeTreeAdapter
            }
        }
    }

    override fun accepts(value: Float) = false

    override fun isWithin(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    companion object {

        /**
         * toDate and toEpochMillis are inverse conversions that map null to null; a Date built
         * from 1000L gives back 1000L.
         */
        fun toDate(timestamp: Long?): Date? {
            return timestamp?.let { Date(it) }
        }

        fun toEpochMillis(date: Date?): Long? {
            return date?.time
        }

        /**
         * Returns null for a null list or when put throws JSONException; otherwise each tag
         * becomes an object with id and caption. A null entry throws NullPointerException from !!,
         * which is not caught.
         */
        fun serializeTags(tags: List<MiscTagApiEntity?>?): String? {
            if (tags == null) {
                return null
            }
            try {
                val jsonArray = JSONArray()
                for (tag in tags) {
                    val json = JSONObject()
                    json.put("id", tag!!.id)
                    json.put("caption", tag.caption)
                    jsonArray.put(json)
                }
                return jsonArray.toString()
            } catch (e: JSONException) {
                // no-op
            }
            return null
        }

         /**
          * A null string gives null. Malformed JSON, a non-object entry, or an id that is missing
          * or can't be converted to a number gives an empty list instead, discarding any tags
          * already parsed. A missing caption becomes an empty string through optString, and
          * MiscTagApiEntity takes caption before id.
          */
         fun parseTags(rawString: String?): List<MiscTagApiEntity?>? {
            if (rawString == null) {
                return null
            }
            try {
                val entities = ArrayList<MiscTagApiEntity?>()
                val jsonArray = JSONArray(rawString)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val id = jsonObject.getLong("id")
                    val caption = jsonObject.optString("caption")
                    val tag = MiscTagApiEntity(caption, id)
                    entities.add(tag)
                }
                return entities
            } catch (e: JSONException) {
                // no-op
            }
            return emptyList()
        }

         /**
          * An empty builder throws IllegalStateException; missing second, third or fourth values
          * count as 0.
          */
         fun decodeChunk(sb: StringBuilder): String {
            if (sb.length == 0) {
                val string = "StringBuilder must not be empty"
                throw IllegalStateException(string.toString())
            }
            // Packs up to four 6-bit values into up to three bytes
            val charCode3 = if ((sb.length >= 2)) sb.get(1).code else 0
            val charCode4 = if ((sb.length >= 3)) sb.get(2).code else 0
            val charCode5 = if ((sb.length >= 4)) sb.get(3).code else 0
            // Shifts of 18, 12, 6 and 0 place each value in its own six-bit field. For example,
            // values 0, 1, 2 and 3 give 4096 + 128 + 3 = 4227, whose bytes are 0, 16 and 131.
            var value = sb.get(0).code shl 0x00000012
            value += charCode3 shl 0x0000000C
            value += charCode4 shl 0x00000006
            value += charCode5
            val byte1 = (value shr 0x00000010 and 0x000000FF).toChar()
            val byte2 = (value shr 0x00000008 and 0x000000FF).toChar()
            val byte3 = (value and 0x000000FF).toChar()

            // The first char is always emitted, and the second and third only for inputs of at
            // least two and three values, so one value yields a single char.
            val string = StringBuilder(3)
            string.append(byte1)
            if (sb.length >= 2) {
                string.append(byte2)
            }
            if (sb.length >= 3) {
                string.append(byte3)
            }
            return string.toString()
        }

        /**
         * Builds a new config on every call with its expiration one hour after the current time,
         * so two calls made a moment apart differ; runtime is not read.
         */
        fun createDefaultConfig(runtime: ConfigContext): RetryConfig {
            val retryPolicy = RetryPolicy(8, 0)
            val shouldRetryFailedRequestResolver =
                RetryOptions(true, false, false)
            val expiration =
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)

            return RetryConfig(
                expiration,
                retryPolicy,
                shouldRetryFailedRequestResolver,
                10.0,
                1.2,
                60
            )
        }

         /**
          * Returns a new Path holding one straight segment from the start point to the end point.
          */
         fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path =
            Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
    }
}
