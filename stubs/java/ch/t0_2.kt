// Stand-in for kotlinx.serialization's TripleSerializer (internal there) under its minified name
// ch.t0_2: a, b and c serialize the triple's first, second and third values.
package ch

import kotlinx.serialization.KSerializer

class t0_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
