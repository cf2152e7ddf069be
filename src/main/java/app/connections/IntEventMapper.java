/*
 * Takes a boxed int user id, wraps it in a UserId, and dispatches an accept request (kind 0) or a
 * reject request (any other kind) to the processor, returning Unit.
 */
package app.connections;

import app.analytics.events.UserId;

import app.state.ActionProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.feature.AcceptConnectionRequest;
import app.feature.RejectConnectionRequest;

/**
 * Turns a user id into an accept or reject action for the requests processor.
 */
public final class IntEventMapper implements Function1 {
    public final int kind;
    public final ActionProcessor processor;

    public IntEventMapper(ActionProcessor processor, int kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a non-null Integer. A null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException, before anything is dispatched.
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                {
                    AcceptConnectionRequest action = new AcceptConnectionRequest(new UserId(intValue));
                    processor.dispatch(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RejectConnectionRequest action = new RejectConnectionRequest(new UserId(intValue));
                    processor.dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
