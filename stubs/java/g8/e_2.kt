// Stand-in for an event of Google's data transport under its minified name g8.e_2 (not served): its
// fields by name.
package g8

class e_2(@JvmField val fields: Map<String, Any?>)
