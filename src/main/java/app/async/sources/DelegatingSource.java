/*
 * Adapts a source object to an async source, with the behaviour fixed by the kind given at
 * construction. For kind 0 the source is cast to SectionSubscriber and handed a
 * DisposableSingleEmitter that wraps the observer. A throw from it becomes at most one error for
 * that observer. For any other kind the source is cast to ValueSource and subscribed with an
 * ObserverAdapter around the observer.
 */
package app.async.sources;

import app.interop.CommonHelpers;
import app.membership.SectionSubscriber;
import app.ui.util2.UiHelpers;

import adapters.ObserverAdapter;
import disposables.DisposableResource;
import disposehelpers.DisposalState;
import reactive.AsyncSource;
import reactive.SourceObserver;
import reactive.ValueSource;

public final class DelegatingSource extends AsyncSource {
    public final int kind;
    /**
     * Must be a SectionSubscriber when kind is 0 and a ValueSource otherwise, matching the casts
     * in subscribeActual.
     */
    public final Object source;

    public DelegatingSource(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SourceObserver emitter) {
        // kind 0 hands an emitter to the source; any other kind subscribes through an adapter
        switch (this.kind) {
            case 0:
                DisposableSingleEmitter disposableSingleEmitter = new DisposableSingleEmitter(emitter);
                emitter.onSubscribe(disposableSingleEmitter);
                try {
                    ((SectionSubscriber) source).subscribeToSection(disposableSingleEmitter);
                } catch (Throwable throwable) {
                    UiHelpers.rethrowFatal(throwable);
                    Object current = disposableSingleEmitter.get();
                    DisposalState disposed = DisposalState.DISPOSED;
                    // deliver the error only once, unless the emitter was already disposed
                    if (current != disposed) {
                        // The atomic swap settles races with dispose, so only the caller that
                        // replaces a live value delivers the error. The finally block then
                        // disposes the displaced resource even if onError throws.
                        DisposableResource previous = (DisposableResource) disposableSingleEmitter.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                disposableSingleEmitter.emitter.onError(throwable);
                            } finally {
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the emitter was already disposed, so the error goes to the
                    // shared reporter.
                    CommonHelpers.reportError(throwable);
                }
                break;
            default:
                ObserverAdapter observerAdapter = new ObserverAdapter(0, emitter);
                ((ValueSource) this.source).subscribe(observerAdapter);
                break;
        }
    }
}
