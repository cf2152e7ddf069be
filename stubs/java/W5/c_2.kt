// Stand-in for a Play services request under its minified name W5.c_2: k is the account or token
// string the call is made for.
package W5

class c_2(@JvmField val k: String)
