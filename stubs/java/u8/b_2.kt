// Stand-in for a minified Firebase component (u8.b_2): built from the provider of u8.a_2 and the
// shared u8.c_2.
package u8

class b_2(@JvmField val a: Y7.b_2<Any?>, @JvmField val b: c_2?)
