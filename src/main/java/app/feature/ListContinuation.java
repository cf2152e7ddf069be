package app.feature;

import continuations.Continuation2;

import flow.FlowCollector;

import app.store.ActionStore;

public final class ListContinuation extends Continuation2 {
    public Object result;
    public final ActionStore owner;
    public FlowCollector flowState;
    public int label;

    public ListContinuation(ActionStore actionStore, Continuation2 continuation) {
        super(continuation);
        this.owner = actionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. Then re-enters delayThenEmit with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return ActionStore.delayThenEmit(this.owner, null, null, this);
    }
}
