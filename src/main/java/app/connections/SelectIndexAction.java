/*
 * A click handler that calls onSelect with its own index boxed as an Integer, and does nothing
 * when that index equals the selectedIndex captured at construction. For example, index 2 with
 * selectedIndex 0 reports 2, while index 0 reports nothing.
 */
package app.connections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports the tapped index to the callback unless it is already the selected one.
 */
public final class SelectIndexAction implements Function0 {
    public final int index;
    public final int selectedIndex;
    public final Function1 onSelect;

    public SelectIndexAction(int index, int selectedIndex, Function1 onSelect) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        int i2 = this.selectedIndex;
        Function1 function1 = this.onSelect;
        // selectedIndex is the value from when this instance was created, so an instance kept from
        // earlier compares against that older selection.
        if (i != i2) {
            function1.invoke(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
