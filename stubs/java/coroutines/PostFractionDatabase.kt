// Stand-in for kotlinx.coroutines.CompletableJob under an invented name: complete() completes it.
package coroutines

interface PostFractionDatabase {
    fun complete(): Boolean
}
