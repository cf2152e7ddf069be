// Stand-in for a generated SQLDelight database under its minified name Yd.c_2: L is its record
// queries.
package Yd

class c_2(@JvmField val L: Ae.g_2)
