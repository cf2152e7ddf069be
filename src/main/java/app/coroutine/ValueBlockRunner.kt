/*
 * A suspend lambda with two states: each invocation builds a fresh copy that calls block with
 * receiver once and either returns its result directly or signals suspension, then returns
 * whatever value it is later resumed with.
 */
package app.coroutine

import Eg.C_2
import lg.h_2
import kotlin.coroutines.Continuation

/** Suspend lambda that runs [block] once with [receiver] and returns its result. */
class ValueBlockRunner(
    val block: Function2<Any?, Continuation<Any?>?, Any?>,
    val receiver: Any?,
    completion: Continuation<Any?>?
) : h_2(2, completion),
    Function2<C_2, Continuation<Any?>?, Any?> {

    /**
     * Position in the state machine: 0 before block runs and 1 once it has started; any other
     * value makes invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        return ValueBlockRunner(block, receiver, completion as Continuation<Any?>?)
    }

    override fun invoke(scope: C_2, completion: Continuation<Any?>?): Any? {
        // A new instance per call gives each run its own label; the scope argument is not passed
        // on to block.
        return (create(scope, completion) as ValueBlockRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = kg.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                a.a_2.Q(input)
                // label is set before block runs so that a later resume takes the 1 branch.
                this.label = 1
                val result = block.invoke(receiver, this)
                if (result === suspended) {
                    return suspended
                }
                return result
            }

            1 -> {
                a.a_2.Q(input)
                // On resume, the value the suspended block delivered becomes this lambda's result.
                return input
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
