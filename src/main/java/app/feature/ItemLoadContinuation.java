package app.feature;

import continuations.Continuation2;

import flow.FlowCollector;

import app.state.ActionProcessor;

public final class ItemLoadContinuation extends Continuation2 {
    public FlowCollector flowState;
    public Object result;
    public final ActionProcessor owner;
    public int label;

    public ItemLoadContinuation(ActionProcessor actionProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. Then re-enters dispatchAction with
        // this frame; the resumed value is in result.
        this.label |= Integer.MIN_VALUE;
        return ActionProcessor.dispatchAction(this.owner, null, null, this);
    }
}
