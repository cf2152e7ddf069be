// Stand-in for kotlinx.coroutines.flow.Flow under its minified name Hg.j_2 (used without type
// arguments).
package Hg

typealias j_2 = kotlinx.coroutines.flow.Flow<*>
