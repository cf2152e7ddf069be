/*
 * Holds every argument of one call to ComposeHelpers.ConnectionsContent and repeats that call on
 * each invoke, using the composer passed as the first argument. The stored values are the tab
 * list, a label, the connections, connection requests and impressions states, and the load-more,
 * retry, click, accept, reject, shown and tab-select callbacks. The second argument of invoke is
 * ignored.
 */
package app.connections;

import app.screens.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.feature.ConnectionRequestsState;
import app.feature.ConnectionsState;
import app.feature.ImpressionsState;

/**
 * Recomposes the connections screen content with the captured arguments.
 */
public final class ScreenContentCall implements Function2 {
    /**
     * The tab list and label are passed through unchanged on every invoke.
     */
    public final List tabs;
    public final String label;
    public final ConnectionsState connectionsState;
    public final ConnectionRequestsState requestsState;
    public final ImpressionsState impressionsState;
    /**
     * Each callback field is passed on in the same slot it was given in the constructor.
     */
    public final Function0 onLoadMoreConnections;
    public final Function0 onRetryConnections;
    public final Function1 onConnectionClick;
    public final Function1 onConnectionMenuClick;
    public final Function0 onLoadMoreRequests;
    public final Function0 onRetryRequests;
    public final Function0 onLoadMoreImpressions;
    public final Function1 onAcceptRequest;
    public final Function1 onRejectRequest;
    public final Function1 onRequestClick;
    public final Function0 onRetryImpressions;
    public final Function0 onConnectionsShown;
    public final Function0 onRequestsShown;
    public final Function1 onImpressionClick;
    public final Function2 onImpressionMenuClick;
    public final Function1 onTabSelect;
    public final Function0 onImpressionsShown;
    /**
     * The constructor also receives changed but does not store it; only changed1 is kept and
     * reused on each invoke.
     */
    public final int changed1;

    public ScreenContentCall(List tabs, String label, ConnectionsState connectionsState, ConnectionRequestsState requestsState, ImpressionsState impressionsState, Function0 onLoadMoreConnections, Function0 onRetryConnections, Function1 onConnectionClick, Function1 onConnectionMenuClick,
            Function0 onLoadMoreRequests, Function0 onRetryRequests, Function0 onLoadMoreImpressions, Function1 onAcceptRequest, Function1 onRejectRequest,
            Function1 onRequestClick, Function0 onRetryImpressions, Function0 onConnectionsShown, Function0 onRequestsShown, Function1 onImpressionClick,
            Function2 onImpressionMenuClick, Function1 onTabSelect, Function0 onImpressionsShown, int changed, int changed1) {
        this.tabs = tabs;
        this.label = label;
        this.connectionsState = connectionsState;
        this.requestsState = requestsState;
        this.impressionsState = impressionsState;
        this.onLoadMoreConnections = onLoadMoreConnections;
        this.onRetryConnections = onRetryConnections;
        this.onConnectionClick = onConnectionClick;
        this.onConnectionMenuClick = onConnectionMenuClick;
        this.onLoadMoreRequests = onLoadMoreRequests;
        this.onRetryRequests = onRetryRequests;
        this.onLoadMoreImpressions = onLoadMoreImpressions;
        this.onAcceptRequest = onAcceptRequest;
        this.onRejectRequest = onRejectRequest;
        this.onRequestClick = onRequestClick;
        this.onRetryImpressions = onRetryImpressions;
        this.onConnectionsShown = onConnectionsShown;
        this.onRequestsShown = onRequestsShown;
        this.onImpressionClick = onImpressionClick;
        this.onImpressionMenuClick = onImpressionMenuClick;
        this.onTabSelect = onTabSelect;
        this.onImpressionsShown = onImpressionsShown;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        // The first flags value is always computed from the constant 1 through T.d_2.d0, not from
        // the stored arguments; the second is computed from changed1. Both go in as the last two
        // arguments of the call.
        int flags = T.d_2.d0(1);
        int flags1 = T.d_2.d0(changed1);
        Function1 function = onTabSelect;
        Function0 function1 = onImpressionsShown;
        // The argument order must match ConnectionsContent's parameter list exactly. Many
        // neighbouring parameters share a type (Function0 or Function1), so swapping two would
        // still compile but wire a callback to the wrong action.
        ComposeHelpers.ConnectionsContent(tabs, label, connectionsState, requestsState, impressionsState, onLoadMoreConnections, onRetryConnections, onConnectionClick, onConnectionMenuClick, onLoadMoreRequests, onRetryRequests, onLoadMoreImpressions, onAcceptRequest, onRejectRequest, onRequestClick, onRetryImpressions, onConnectionsShown, onRequestsShown, onImpressionClick, onImpressionMenuClick, function, function1, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
