// Stand-in for firebase-encoders' DataEncoder under its minified name f8.o_2 (not served): a is the
// encoder of the data transport's events; j(event, out) writes the event's fields as JSON.
package f8

import java.io.IOException
import java.io.OutputStream
import org.json.JSONObject

class o_2 private constructor() {
    @Throws(IOException::class)
    fun j(event: g8.e_2, out: OutputStream) {
        out.write(JSONObject(event.fields).toString().toByteArray())
    }

    companion object {
        @JvmField
        val a = o_2()
    }
}
