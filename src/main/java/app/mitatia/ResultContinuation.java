/*
 * Continuation used when StateCollector.emit suspends. On resume it keeps the delivered value and
 * re-enters emit with itself as the continuation, so emit restarts from the state it saved.
 */
package app.mitatia;

import coroutines.ContinuationImpl;

import flow.StateCollector;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    /**
     * Holds whatever value the coroutine was resumed with.
     */
    public Object result;
    public final StateCollector this$0;
    /**
     * Label of emit's state machine; invokeSuspend sets its sign bit.
     */
    public int resultState;

    public ResultContinuation(StateCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspending method
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
