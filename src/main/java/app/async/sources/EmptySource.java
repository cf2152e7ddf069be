/*
 * Source that completes at once with no value. Each subscriber gets the inert disposable and then
 * completion, and call returns null.
 */
package app.async.sources;

import callables.ScalarValue;
import disposehelpers.InertDisposable;
import reactive.AsyncSource;
import reactive.SourceObserver;

public final class EmptySource extends AsyncSource implements ScalarValue {
    /**
     * Shared singleton built in the static block. The class holds no state, so one instance serves
     * every subscriber.
     */
    public static final EmptySource INSTANCE;

    static {
        EmptySource emptySource = new EmptySource();
        INSTANCE = emptySource;
    }

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(SourceObserver observer) {
        observer.onSubscribe(InertDisposable.INSTANCE);
        observer.onComplete();
    }
}
