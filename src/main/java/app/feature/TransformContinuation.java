/*
 * Resume frame for ActionProcessor.runWithRetry. Between suspensions it holds the collector, the
 * transform function, a flow collector and the label, and its input field takes the value the
 * frame is resumed with.
 */
package app.feature;

import continuations.Continuation2;

import app.analytics.events.UserId;

import flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import app.state.ActionProcessor;

public final class TransformContinuation extends Continuation2 {
    public UserId collector;
    public Object input;
    public final ActionProcessor owner;
    public FlowCollector flowState;
    public int label;
    public Function3 transform;

    public TransformContinuation(ActionProcessor actionProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of label is set so runWithRetry treats this entry as resuming the stored
        // frame.
        this.label |= Integer.MIN_VALUE;
        return ActionProcessor.runWithRetry(this.owner, null, null, null, this);
    }
}
