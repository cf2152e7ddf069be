/*
 * A single shared instance whose invoke either calls composer.L(), or else brackets an empty body
 * with the T.d_2 c0 and b0 calls when T.d_2.L() is true; it always returns Unit.
 */
package app.connections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable content of the connections screen.
 */
public final class ConnectionsPlaceholderContent implements Function2 {
    public static final ConnectionsPlaceholderContent INSTANCE = new ConnectionsPlaceholderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        // Only the low two bits of the second argument are tested. A value whose low bits are 2
        // (for example 6, since 6 & 3 = 2) takes the first branch when composer.x() is also true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            if (T.d_2.L()) {
                T.d_2.c0("com.milarex.android.visit.profile.ui.connections.ComposableSingletons$ConnectionsScreenKt.lambda-1.<anonymous> (ConnectionsScreen.kt:473)");
            }
            if (T.d_2.L()) {
                T.d_2.b0();
            }
        }
        return Unit.INSTANCE;
    }
}
