/*
 * Keeps a title text view and a subtitle text view together as one object.
 */
package app.binding;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public TextViewHolder(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
