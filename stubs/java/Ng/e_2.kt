// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its minified name Ng.e_2.
package Ng

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
