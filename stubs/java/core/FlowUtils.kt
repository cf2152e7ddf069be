// Stand-in for kotlinx.coroutines' delay under an invented name.
package core

object FlowUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
