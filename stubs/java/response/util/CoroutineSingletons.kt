// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (internal in the stdlib) under the
// name the Java suspend lambdas import.
package response.util

enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
