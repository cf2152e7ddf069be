// Stand-in for kotlin.ResultKt.throwOnFailure under the name the app's decompiled suspend lambdas
// call: a resumed failure reaches the state machine as a Failure and is rethrown there.
package results

object ResultChecks {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun rethrowFailure(value: Any?) {
        if (value is Failure) throw value.exception
    }
}
