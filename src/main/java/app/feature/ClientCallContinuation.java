/*
 * Suspension frame for InterestStateMachine.observeStateOnce. It stores the value it is resumed
 * with, the current label and a flow collector, and hands itself back to observeStateOnce.
 */
package app.feature;

import continuations.Continuation2;

import flow.FlowCollector;

import interest.InterestStateMachine;

public final class ClientCallContinuation extends Continuation2 {
    public Object result;
    public final InterestStateMachine owner;
    public FlowCollector flowState;
    public int label;

    public ClientCallContinuation(InterestStateMachine interestStateMachine, Continuation2 continuation) {
        super(continuation);
        this.owner = interestStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this entry as a resumption of the stored frame
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return InterestStateMachine.observeStateOnce(this.owner, null, this);
    }
}
