/*
 * For each subscription, subscribes the upstream with a new ForwardingObserver. That observer
 * wraps the downstream observer and the stored DelegatingSource.
 */
package app.async.sources;

import observers.ForwardingObserver;
import reactive.AsyncSource;
import reactive.SourceObserver;
import upstreams.UpstreamSource;

public final class LiftedSource extends AsyncSource {
    public final DelegatingSource source;
    public final UpstreamSource upstream;

    public LiftedSource(DelegatingSource add, UpstreamSource upstream) {
        this.source = add;
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(SourceObserver observer) {
        ForwardingObserver forwardingObserver = new ForwardingObserver(observer, 3, this.source);
        this.upstream.subscribe(forwardingObserver);
    }
}
