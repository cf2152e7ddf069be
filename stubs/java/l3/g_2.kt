// Stand-in for a repository R8 merged under l3.g_2: c is its database, a_3 the dispatcher its
// queries run on.
package l3

class g_2(@JvmField val c: Any?, @JvmField val a_3: Any?)
