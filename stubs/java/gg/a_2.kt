// Stand-in for kotlin.collections.AbstractCollection under its minified name gg.a_2.
package gg

typealias a_2 = kotlin.collections.AbstractCollection<*>
