// Stand-in for the Facebook SDK's Utility (not served) under an invented name: readStreamToString
// reads a stream as UTF-8 text (and closes it); instrumentInfo() is the device's description sent
// with instrument reports.
package utility

import android.os.Build
import org.json.JSONObject
import java.io.InputStream

object DeviceInfo {
    @JvmStatic
    fun readStreamToString(stream: InputStream): String = stream.use { it.readBytes().decodeToString() }

    @JvmStatic
    fun instrumentInfo(): JSONObject? = JSONObject()
        .put("device_os_version", Build.VERSION.RELEASE)
        .put("device_model", Build.MODEL)
}
