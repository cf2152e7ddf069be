// Stand-in for the normalized cache's generated Records row under its minified name u4.b_2: a is
// the record's key, b its JSON.
package u4

data class b_2(@JvmField val a: String, @JvmField val b: String)
