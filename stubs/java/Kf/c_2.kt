// Stand-in for RxJava 3's ObjectHelper and Functions under the minified name R8 merged them into,
// Kf.c_2: b is requireNonNull, a the identity function, d the consumer that does nothing, e the
// error consumer of a subscriber without one (the error goes to RxJavaPlugins), c the empty action.
package Kf

object c_2 {
    @JvmStatic
    fun <T> b(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmField
    val a: (Any?) -> Any? = { it }

    @JvmField
    val d: io.reactivex.rxjava3.functions.Consumer<Any> = io.reactivex.rxjava3.functions.Consumer { }

    @JvmField
    val e: io.reactivex.rxjava3.functions.Consumer<Any> = io.reactivex.rxjava3.functions.Consumer {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(it as Throwable))
    }

    @JvmField
    val c: io.reactivex.rxjava3.functions.Action = io.reactivex.rxjava3.functions.Action { }
}
