// Stand-in for kotlin's ExceptionsKt under the minified name Q5.g_2 (R8 merged top-level functions
// into it): u(exception, other) is addSuppressed.
package Q5

object g_2 {
    @JvmStatic
    fun u(exception: Throwable, other: Throwable) = exception.addSuppressed(other)
}
