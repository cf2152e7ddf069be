// Stand-in for Play services' Tasks under its minified name app.richtext.j_2: the same object as
// l6.j_2 (m(value) is Tasks.forResult).
package app.richtext

typealias j_2 = l6.j_2
