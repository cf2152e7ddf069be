/*
 * A layout listener that sets a view's pivot once, from its measured height and a fixed fraction.
 */
package app.ui.sheet;

import android.view.View;

public final class PivotOnLayoutListener implements View.OnLayoutChangeListener {
    public final float fraction;

    public PivotOnLayoutListener(float fraction) {
        this.fraction = fraction;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run only on the first layout change. For example, a
        // height of 200 and a fraction of 0 give pivotX 50 and pivotY 150.
        view.removeOnLayoutChangeListener(this);
        view.setPivotX((view.getMeasuredHeight() + this.fraction) / 4.0f);
        view.setPivotY(view.getMeasuredHeight() - view.getPivotX());
    }
}
