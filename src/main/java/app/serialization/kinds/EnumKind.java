/*
 * A single stateless enum kind instance, created once when the class loads.
 */
package app.serialization.kinds;

import kotlinx.serialization.descriptors.SerialKind;

public final class EnumKind extends SerialKind {
    public static final EnumKind instance;

    static {
        instance = new EnumKind();
    }
}
