/*
 * Turns a Callable into a single-result async source. Each subscription gets a fresh disposable
 * and runs the callable once. The observer then receives a value, a completion for null, or the
 * thrown error, unless it disposed first.
 */
package app.async.sources;

import app.interop.CommonHelpers;
import app.ui.util2.UiHelpers;

import disposables.DisposableRef;
import funcs.DefaultFunctions;
import funcs.NoOpAction;
import reactive.AsyncSource;
import reactive.SourceObserver;

import java.util.concurrent.Callable;

public final class CallableSingle extends AsyncSource implements Callable {
    public final Callable callable;

    public CallableSingle(Callable callable1) {
        this.callable = callable1;
    }

    @Override
    public final void subscribeActual(SourceObserver observer) {
        NoOpAction noOpAction = DefaultFunctions.noOpAction;
        // A new disposable per subscription. The observer may dispose it inside onSubscribe, and
        // the check that follows then skips the callable entirely.
        DisposableRef disposableRef = new DisposableRef(1, noOpAction);
        observer.onSubscribe(disposableRef);
        if (disposableRef.isDisposed()) {
            return;
        }
        Object call;
        try {
            call = this.callable.call();
        } catch (Throwable throwable) {
            UiHelpers.rethrowFatal(throwable);
            if (disposableRef.isDisposed()) {
                // Once disposed, the observer must not be signalled, so the error goes to the
                // shared reporter and is not dropped.
                CommonHelpers.reportError(throwable);
            } else {
                observer.onError(throwable);
            }
            return;
        }
        // The callable may take long, so disposal is checked again before any result is delivered.
        if (disposableRef.isDisposed()) {
            return;
        }
        // a null result completes without a value
        if (call == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(call);
        }
    }

    @Override
    public final Object call() throws Exception {
        // Calls the wrapped callable directly with no disposal checks, so each invocation repeats
        // its work.
        return this.callable.call();
    }
}
