/*
 * Returns a boxed Boolean that is true when the value gg.k_2.x0 gives for the list in
 * listState.h().j is non-null and its field a equals listState.h().m minus one. All four kind
 * branches run the same steps, so kind does not change the result.
 */
package app.connections;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Whether the last visible item of the list is its last item.
 */
public final class IsLastItemCheck implements Function0 {
    public final int kind;
    public final G.C_2 listState;

    public IsLastItemCheck(G.C_2 listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    G.C_2 listState = this.listState;
                    // h() is called again below rather than reused, so the count m comes from a
                    // second call.
                    G.u_2 lastVisible = (G.u_2) gg.k_2.x0((List) listState.h().j);
                    boolean isLast = false;
                    // A null from gg.k_2.x0 yields false without reading m.
                    if (lastVisible != null) {
                        // With m = 20 the check is true only when a equals 19; with m = 0 the
                        // target index is -1.
                        int lastIndex = listState.h().m - 1;
                        if (lastVisible.a == lastIndex) {
                            isLast = true;
                        }
                    }
                    return isLast;
                }
            case 1:
                {
                    G.C_2 listState = this.listState;
                    G.u_2 lastVisible = (G.u_2) gg.k_2.x0((List) listState.h().j);
                    boolean isLast = false;
                    if (lastVisible != null) {
                        int lastIndex = listState.h().m - 1;
                        if (lastVisible.a == lastIndex) {
                            isLast = true;
                        }
                    }
                    return isLast;
                }
            case 2:
                {
                    G.C_2 listState = this.listState;
                    G.u_2 lastVisible = (G.u_2) gg.k_2.x0((List) listState.h().j);
                    boolean isLast = false;
                    if (lastVisible != null) {
                        int lastIndex = listState.h().m - 1;
                        if (lastVisible.a == lastIndex) {
                            isLast = true;
                        }
                    }
                    return isLast;
                }
            default:
                {
                    G.C_2 listState = this.listState;
                    G.u_2 lastVisible = (G.u_2) gg.k_2.x0((List) listState.h().j);
                    boolean isLast = false;
                    if (lastVisible != null) {
                        int lastIndex = listState.h().m - 1;
                        if (lastVisible.a == lastIndex) {
                            isLast = true;
                        }
                    }
                    return isLast;
                }
        }
    }
}
