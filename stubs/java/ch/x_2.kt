// Stand-in for kotlinx.serialization's EnumSerializer under the minified name ch.x_2: a holds the
// enum's constants in declaration order.
package ch

class x_2(@JvmField val serialName: String, @JvmField val a: Array<Enum<*>>)
