/*
 * Downloads url into file on a background thread, then on the main thread hands the file to
 * callback only when the download reported true. Every entry point first checks
 * CrashGuard.isCrashing and returns early, and any Throwable goes to CrashGuard.handleThrowable
 * instead of escaping.
 */
package download

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import safety.CrashGuard
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class FileDownloadTask(@JvmField val url: String, @JvmField val file: File,
                       @JvmField val callback: DownloadCallback):
        AsyncTask<Any,Any,Any>() {
    override fun doInBackground(vararg p0: Any?): Any? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            // Each parameter must be a String; any other type fails the cast and ends in
            // CrashGuard with a null result.
            return download(*p0.map { it as String }.toTypedArray())
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            return null
        }
    }

    fun download(vararg args: String): Boolean? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            try {
                val url = URL(this.url)
                // This connection only supplies the length; the body is read through a separate
                // openStream call on the same URL.
                val c = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val len = c.contentLength // 获取长度
                val `is` = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                // Without a length (-1, e.g. a chunked response) the stream is read to its end.
                val b = if (len < 0) `is`.readBytes() else ByteArray(len).also { `is`.readFully(it) }
                `is`.close()
                // FileOutputStream replaces any existing content of file, and the whole body is
                // already in memory at this point.
                val os = DataOutputStream(FileOutputStream(file))
                os.write(b)
                os.flush()
                os.close()
                return true
            } catch (e: Exception) {
                return false
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            return null
        }
    }

    override fun onPostExecute(result: Any?){
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // A null result from any early-return path fails this cast and goes to
            // handleThrowable, so callback is not called.
            val success = result as Boolean
            if (!CrashGuard.isCrashing(this) && success) {
                try {
                    callback.onDownloaded(file)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, this)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }
}
