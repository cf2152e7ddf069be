// Stand-in for RxJava 3's ObjectHelper under its minified name Kf.c_2: b is requireNonNull.
package Kf

object c_2 {
    @JvmStatic
    fun <T> b(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
