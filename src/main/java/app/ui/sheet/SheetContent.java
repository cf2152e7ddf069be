/*
 * An abstract sheet item that holds an enabled flag. Subclasses supply the leading part, the
 * trailing part and a duration in milliseconds.
 */
package app.ui.sheet;

import app.compose.utils.SharedUtilsKt;

public abstract class SheetContent {
    public final boolean enabled;

    public SheetContent(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract SharedUtilsKt leading();

    public abstract long durationMillis();

    public abstract SharedUtilsKt trailing();

    public boolean isEnabled() {
        return this.enabled;
    }
}
