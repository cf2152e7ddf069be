// Stand-in for Google's datatransport Event under its minified name i5.a_2: the payload, its priority
// and the product data.
package i5

class a_2(@JvmField val payload: Any?, @JvmField val priority: d_2, @JvmField val productData: Any?)
