// Stand-in for the premium status source under its minified name f8.s_2: a is the dispatcher it
// works on, fetch loads the current user's premium subscription status (an ApolloException when the
// call fails).
package f8

import kotlinx.coroutines.CoroutineDispatcher

class s_2(@JvmField val a: CoroutineDispatcher, @JvmField val fetch: suspend () -> Unit)
