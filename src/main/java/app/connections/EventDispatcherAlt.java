/*
 * Works like EventDispatcher but targets an ActionProcessor. Kind 0 dispatches
 * LoadMoreConnectionRequests, any other kind dispatches RetryConnectionRequests, and invoke
 * returns Unit in both cases.
 */
package app.connections;

import app.state.ActionProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.feature.LoadMoreConnectionRequests;
import app.feature.RetryConnectionRequests;

/**
 * Sends one of two fixed actions to the connection requests processor.
 */
public final class EventDispatcherAlt implements Function0 {
    public final int kind;
    public final ActionProcessor processor;

    public EventDispatcherAlt(ActionProcessor processor, int kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, falls through to the retry action.
        switch (kind) {
            case 0:
                {
                    LoadMoreConnectionRequests action = LoadMoreConnectionRequests.INSTANCE;
                    processor.dispatch(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RetryConnectionRequests action = RetryConnectionRequests.INSTANCE;
                    processor.dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
