// Stand-in for a holder of a coroutine dispatcher under an invented name.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher

class ApolloClientRef(@JvmField val dispatcher: CoroutineDispatcher)
