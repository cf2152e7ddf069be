/*
 * A StyledView that converts dp to whole pixels from the screen density read on each call.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import ui.listener.ImageMapper;

import views.StyledView;

public final class DpSizedView extends StyledView {
    public final int dpToPx(int dp) {
        Resources res = getResources();
        float scale = res.getDisplayMetrics().density;
        // Scales dp by density, e.g. 4 dp at density 3.0 gives 12.0, which roundToInt turns into
        // an int.
        return ImageMapper.roundToInt(dp * scale);
    }

    public DpSizedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
