// Stand-in for Play Core's internal logger under its minified name X6.j_2 (also named
// app.playcore.internal.PlayLogger): an instance logs under its tag; h()/format() build the message
// the way Play Core does ("UID: [uid]  PID: [pid] " + tag + formatted message).
package X6

import android.os.Process
import android.util.Log
import java.util.Locale

class j_2(tag: String) {
    /** The tag prefix written before every message. */
    @JvmField
    val s: String = tag

    val tag: String
        get() = s

    /** Logs at INFO when the "PlayCore" tag is loggable. */
    fun g(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", h(s, format, *args))
        }
    }

    fun info(format: String, vararg args: Any?) = g(format, *args)

    companion object {
        @JvmStatic
        fun h(tag: String, format: String, vararg args: Any?): String {
            val message = if (args.isEmpty()) {
                format
            } else {
                try {
                    String.format(Locale.US, format, *args)
                } catch (e: java.util.IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $format", e)
                    format + " [" + args.joinToString(", ") + "]"
                }
            }
            return "UID: [${Process.myUid()}]  PID: [${Process.myPid()}] $tag : $message"
        }

        @JvmStatic
        fun format(tag: String, format: String, vararg args: Any?): String = h(tag, format, *args)
    }
}
