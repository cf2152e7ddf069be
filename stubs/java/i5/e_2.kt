// Stand-in for Google's datatransport Transformer under its minified name i5.e_2: apply(value) turns
// an event's payload into what the transport sends.
package i5

fun interface e_2<T, R> {
    fun apply(value: T): R
}
