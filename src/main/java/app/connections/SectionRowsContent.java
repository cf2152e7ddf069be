/*
 * Emits one ComposeHelpers.SectionTab per entry of tabs and marks as selected the entry whose
 * position equals selectedIndex. For each entry it builds a SelectIndexAction holding that
 * position, the selected index and onSelect, or reuses one returned by composer.G(). That action
 * becomes the tab's click handler.
 */
package app.connections;

import app.screens.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composes one tab per section and remembers a selection callback for each.
 */
public final class SectionRowsContent implements Function2 {
    public final List tabs;
    public final String label;
    public final int selectedIndex;
    public final Function1 onSelect;

    public SectionRowsContent(List tabs, String label, int selectedIndex, Function1 onSelect) {
        this.tabs = tabs;
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            if (T.d_2.L()) {
                T.d_2.c0("com.milarex.android.visit.profile.ui.connections.SectionRow.<anonymous> (ConnectionsScreen.kt:475)");
            }
            // index counts positions by hand during iteration. The negative check below fires only
            // if the int overflows; in that case gg.l_2.Z() is called and a NullPointerException
            // follows from throw null.
            int index = 0;
            for (Object item : tabs) {
                int nextIndex = index + 1;
                if (index < 0) {
                    gg.l_2.Z();
                    throw null;
                }
                ConnectionsTab tab = (ConnectionsTab) item;
                int selected = this.selectedIndex;
                boolean isSelected = index == selected;
                composer.R(1096741933);
                // A new action is built when any of composer.d(index), composer.d(selected) or
                // composer.f(onSelect) is true, or when G() returned T.l_2.a; otherwise the
                // earlier instance is kept. The | operator evaluates all three checks every time.
                boolean changed = composer.d(index) | composer.d(selected);
                Function1 onSelect = this.onSelect;
                boolean invalid = changed | composer.f(onSelect);
                Object remembered = composer.G();
                if (invalid || remembered == T.l_2.a) {
                    remembered = new SelectIndexAction(index, selected, onSelect);
                    composer.b0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                ComposeHelpers.SectionTab(tab, label, isSelected, onClick, composer, 0);
                index = nextIndex;
            }
            if (T.d_2.L()) {
                T.d_2.b0();
            }
        }
        return Unit.INSTANCE;
    }
}
