/*
 * A StyledView that converts dp values to pixels using the display density and lets callers set
 * its click listener.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import ui.listener.ImageMapper;

import views.StyledView;

public final class ClickableDpView extends StyledView {
    public final int dpToPx(int dp) {
        Resources res = getResources();
        // Density is read on each call, so the result follows the current display metrics.
        float scale = res.getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 is 27.5 px before ImageMapper.roundToInt turns it
        // into an int.
        return ImageMapper.roundToInt(dp * scale);
    }

    public final void setOnClick(View.OnClickListener listener) {
        // Delegates to the standard View listener, so a later call replaces the earlier listener.
        setOnClickListener(listener);
    }

    public ClickableDpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
