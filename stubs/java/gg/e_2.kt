// Stand-in for kotlin.collections.AbstractMap under its minified name gg.e_2.
package gg

typealias e_2 = kotlin.collections.AbstractMap<*, *>
