/*
 * A no-argument callback that dispatches a fixed singleton action to the given ActionStore. Kind 0
 * sends LoadMoreConnections and every other kind sends RetryConnections, so the kind passed at
 * construction decides which action an instance sends.
 */
package app.connections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.store.ActionStore;

import app.feature.LoadMoreConnections;
import app.feature.RetryConnections;

/**
 * Sends one of two fixed actions to the connections store.
 */
public final class EventDispatcher implements Function0 {
    /**
     * Fixed at construction; only 0 is special-cased.
     */
    public final int kind;
    public final ActionStore store;

    public EventDispatcher(ActionStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LoadMoreConnections action = LoadMoreConnections.INSTANCE;
                    store.dispatch(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RetryConnections action = RetryConnections.INSTANCE;
                    store.dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
