/*
 * Resume frame for ActionProcessor.collectEvents. It holds the resumed value, a flow collector and
 * the label, and passes itself back to collectEvents.
 */
package app.feature;

import continuations.Continuation2;

import flow.FlowCollector;

import app.state.ActionProcessor;

public final class ItemFetchContinuation extends Continuation2 {
    public FlowCollector flowState;
    public Object result;
    public final ActionProcessor owner;
    public int label;

    public ItemFetchContinuation(ActionProcessor actionProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption of the saved frame.
        this.label |= Integer.MIN_VALUE;
        return ActionProcessor.collectEvents(this.owner, null, this);
    }
}
