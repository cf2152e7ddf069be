/*
 * Groups an item's root ConstraintLayout with its title, subtitle and image views, so callers hold
 * direct references to all four.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    public ItemViewHolder(ConstraintLayout rootLayout, TextView titleView, ImageView imageView, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * Sets the same four fields as the first constructor, with the image and title parameters in
     * swapped order; the two parameter types differ, so Java picks the overload from the argument
     * types.
     */
    public ItemViewHolder(ConstraintLayout rootLayout, ImageView imageView, TextView titleView, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
