/*
 * Resume frame for Collector.collect. It records the resumed value and the label, then calls
 * collect again on its owning collector.
 */
package app.feature;

import collectors.Collector;

import continuations.Continuation2;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public final Collector owner;
    public int label;

    public CollectContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label with the sign bit flags this call as a resumption that uses the stored
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
