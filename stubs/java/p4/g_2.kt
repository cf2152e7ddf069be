// Stand-in for the normalized cache's Record under its minified name p4.g_2: a cached object's key
// and its fields as stored JSON.
package p4

data class g_2(@JvmField val key: String, @JvmField val json: String)
