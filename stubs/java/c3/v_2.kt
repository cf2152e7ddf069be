// Stand-in for androidx.work.Logger under its minified name c3.v_2: d() is get(), a(tag, message)
// debug(tag, message), handed on to WorkManager's logger.
package c3

import androidx.work.Logger

class v_2 private constructor(private val logger: Logger) {
    fun a(tag: String, message: String) = logger.debug(tag, message)

    companion object {
        @JvmStatic
        fun d(): v_2 = v_2(Logger.get())
    }
}
