/*
 * Pairs an observer with an atomic slot holding the current resource. Dispose puts the disposed
 * marker in the slot through DisposalState, and DelegatingSource checks for that marker before it
 * sends an error.
 */
package app.async.sources;

import disposables.DisposableResource;
import disposehelpers.DisposalState;
import reactive.SourceObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSingleEmitter extends AtomicReference implements DisposableResource {
    public final SourceObserver emitter;

    public DisposableSingleEmitter(SourceObserver emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void dispose() {
        DisposalState.dispose(this);
    }

    @Override
    public final String toString() {
        return DisposableSingleEmitter.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
