// Stand-in for a value R8 merged under the minified name yh.d_2: the Result of Retrofit's RxJava
// adapter ([kind] 0: a call's result handed to the observer, its [response] or its [error]) and
// the settings a JSON transform fills.
package yh

class d_2(@JvmField val kind: Int, @JvmField val response: Any? = null, @JvmField val error: Throwable? = null)
