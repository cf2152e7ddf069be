// Stand-in for Play services' SuccessContinuation under its minified name app.richtext.g_2: the same
// interface as l6.g_2.
package app.richtext

typealias g_2<T, R> = l6.g_2<T, R>
