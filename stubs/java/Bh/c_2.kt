// Stand-in for Timber under its minified name Bh.c_2: `a` is Timber's Forest, whose calls hand on
// to the served timber.log.Timber (a/e debug, h info, j warn, b/c/d error).
package Bh

import timber.log.Timber

class c_2 private constructor() {
    class Forest internal constructor() {
        fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun e(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun h(message: String?, vararg args: Any?) = Timber.i(message, *args)

        fun j(t: Throwable?) = Timber.w(t)

        fun b(message: String?, vararg args: Any?) = Timber.e(message, *args)

        fun c(t: Throwable?) = Timber.e(t)

        fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    }

    companion object {
        @JvmField
        val a = Forest()
    }
}
