/*
 * Runs one of two tap handlers, chosen by kind. Kind 0 reads the current page index from fourth,
 * looks up that ConnectionsTab in the list held in first, and invokes the matching one of three
 * Function0 callbacks. Any other kind tracks a FILTER_APPLY tap event and passes a
 * FilterSheetRequest to Eg.F_2.A together with the scope in third. The four Object fields are
 * untyped, so each constructor call must pass values that match the casts of the kind it picks;
 * otherwise invoke throws ClassCastException.
 */
package app.connections;

import app.filter.tasks.ShowSheetTask;

import T.a0_2;

import java.util.ArrayList;
import java.util.List;

import app.profile.action.Analytics;
import app.analytics.TapEvent;
import app.filter.FilterState;
import app.filter.callbacks.SheetResultCallback;
import app.filter.sheet.FilterSheetRequest;
import app.filter.sheet.FilterSheetState;
import app.tracking.PendingJobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the callback for the current tab, or opens the filter sheet, depending on {@code kind}.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the branch of invoke: 0 is the tab-callback branch, and every other value is the
     * filter-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final fg.e_2 function;
    public final Object fourth;

    public ActionRunner(Object first, Object second, Object third, fg.e_2 function, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        fg.e_2 function = this.function;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    int page = ((a0_2) fourth).f();
                    // The page index must lie within the list's bounds, since List.get throws
                    // otherwise. Ordinal 0 runs second, 1 runs third and 2 runs function; for
                    // example, page 1 in a list whose entry 1 has ordinal 2 runs function.
                    int ordinal = ((ConnectionsTab) ((List) first).get(page)).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // A tab whose ordinal is above 2 has no callback and ends in this
                                // throw.
                                throw new Eg.v_2(false, 19);
                            }
                            ((Function0) function).invoke();
                        } else {
                            ((Function0) third).invoke();
                        }
                    } else {
                        ((Function0) second).invoke();
                    }
                    return unit;
                }
            default:
                {
                    ArrayList jobs = PendingJobs.jobs;
                    Analytics.track(TapEvent.FILTER_APPLY);
                    Jg.c_2 scope = (Jg.c_2) third;
                    Function1 callback = (Function1) function;
                    FilterSheetState sheetState = (FilterSheetState) fourth;
                    // The sheet result is routed back through this wrapper, which holds the
                    // caller's callback together with the same scope and sheet state used to show
                    // the sheet.
                    SheetResultCallback resultCallback = new SheetResultCallback(callback, scope, sheetState, 4);
                    FilterState filterState = (FilterState) first;
                    d1.b_2 anchor = (d1.b_2) second;
                    FilterSheetRequest request = new FilterSheetRequest(filterState, resultCallback, anchor);
                    // The sheet is shown by this ShowSheetTask, built from the same sheet state
                    // and the request, and started on the scope taken from third.
                    Eg.F_2.A(scope, null, null, new ShowSheetTask(sheetState, request, null), 3);
                    return unit;
                }
        }
    }
}
