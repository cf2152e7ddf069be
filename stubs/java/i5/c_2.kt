// Stand-in for Google's datatransport Encoding under its minified name i5.c_2: the name of a payload
// encoding ("json").
package i5

data class c_2(@JvmField val name: String)
