/*
 * A single stateless unit kind instance, created once when the class loads.
 */
package app.serialization.kinds;

import kotlinx.serialization.descriptors.SerialKind;

public final class UnitKind extends SerialKind {
    public static final UnitKind instance;

    static {
        instance = new UnitKind();
    }
}
