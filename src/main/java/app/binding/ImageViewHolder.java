/*
 * Keeps a single ImageView reference so callers can reach that view directly.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The layout argument is not stored; only the image view is kept.
     */
    public ImageViewHolder(FrameLayout layout, ImageView imageView) {
        this.imageView = imageView;
    }
}
