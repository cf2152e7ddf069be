package app.feature;

import continuations.Continuation2;

import flow.FlowCollector;

import java.util.Iterator;

import app.state.ActionProcessor;

/**
 * Besides result and label, this frame holds an iterator, an index, the current item and a started
 * flag across re-entry into streamPages.
 */
public final class IteratorContinuation extends Continuation2 {
    public Object result;
    public final ActionProcessor owner;
    public ActionProcessor context;
    public ContentWithToast current;
    public Iterator iterator;
    public boolean started;
    public int index;
    public FlowCollector flowState;
    public int label;

    public IteratorContinuation(ActionProcessor actionProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before re-entering.
        this.label |= Integer.MIN_VALUE;
        return ActionProcessor.streamPages(this.owner, null, this);
    }
}
