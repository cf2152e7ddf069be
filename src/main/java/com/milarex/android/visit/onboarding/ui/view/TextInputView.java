/*
 * Compound input field: a horizontal LinearLayout that inflates a layout holding a text view and a
 * subtext view, then styles itself from XML attributes. The constructor sets the text, hint, hint
 * colour and subtext. It then builds a MaterialShapeDrawable background with per-corner sizes and
 * a tint from attributes, and reads the icon size, margin and tints before creating any icons.
 * Start and end icons are ImageViews created lazily on the first non-null drawable and placed
 * first or last among the children; passing null detaches them. setSubText hides blank subtext and
 * switches the minimum height to match.
 */
package com.milarex.android.visit.onboarding.ui.view;

import styleable.Styleables;

import shape.AbsoluteCornerSize;
import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shapebuilder.Builder;

import text.TextChecks;

public final class TextInputView extends LinearLayout {
    public final TextView inputText;
    public final TextView subText;
    /**
     * These stay null until the first non-null icon is set. Removing an icon detaches its view but
     * keeps it in this field for reuse.
     */
    public ImageView startIconView;
    public ImageView endIconView;
    /**
     * setSubText picks one of these two minimum heights, depending on whether the subtext is
     * shown.
     */
    public final int minHeightWithSubText;
    public final int minHeightWithoutSubText;
    /**
     * These are read once in the constructor and applied only when an icon view is added to the
     * layout.
     */
    public final int iconSize;
    public final int iconMargin;
    /**
     * A tint is applied once, when its icon view is created; a null tint leaves the ImageView
     * untinted.
     */
    public final ColorStateList startIconTint;
    public final ColorStateList endIconTint;

    private final MaterialShapeDrawable getBackgroundDrawable() {
        final Drawable background = this.getBackground();

        // Returns null if the background has been replaced with any other drawable type.
        return (MaterialShapeDrawable)((background instanceof MaterialShapeDrawable) ? background : null);
    }

    private final void setBackgroundDrawable(final MaterialShapeDrawable drawable) {
        this.setBackground(drawable);
    }

    public final CharSequence getHint() {
        return this.inputText.getHint();
    }

    public final void setHint(final CharSequence hint) {
        this.inputText.setHint(hint);
    }

    public final Drawable getStartIcon() {
        final ImageView startIconView = this.startIconView;
        // Because removal keeps the view in the field, this still returns the last drawable after
        // setStartIcon(null).
        return (startIconView != null) ? startIconView.getDrawable() : null;
    }

    public final void setStartIcon(final Drawable drawable) {
        if (drawable != null) {
            // The view is created on the first non-null drawable and reused afterwards.
            if (this.startIconView == null) {
                final Context context = this.getContext();

                final ImageView startIconView = new ImageView(context);
                startIconView.setId(2131362902);
                startIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                startIconView.setImageTintList(this.startIconTint);
                this.startIconView = startIconView;
            }
            final ImageView startIconView2 = this.startIconView;
            if (startIconView2 != null) {
                startIconView2.setImageDrawable(drawable);
                // The parent check prevents a double add. A second non-null call only swaps the
                // drawable, while a call after removal re-adds the same view.
                if (startIconView2.getParent() == null) {
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.iconSize, this.iconSize);
                    layoutParams.setMarginEnd(this.iconMargin);

                    // Index 0 places the icon before every other child, and the end margin
                    // separates it from the text.
                    this.addView(startIconView2, 0, layoutParams);
                }
            }
        }
        else {
            final ImageView startIconView3 = this.startIconView;
            if (startIconView3 != null) {
                this.removeView(startIconView3);
            }
        }
    }

    public final Drawable getEndIcon() {
        final ImageView endIconView = this.endIconView;
        return (endIconView != null) ? endIconView.getDrawable() : null;
    }

    public final void setEndIcon(final Drawable drawable) {
        if (drawable != null) {
            if (this.endIconView == null) {
                final Context context = this.getContext();

                final ImageView endIconView = new ImageView(context);
                endIconView.setId(2131362192);
                endIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                endIconView.setImageTintList(this.endIconTint);
                this.endIconView = endIconView;
            }
            final ImageView endIconView2 = this.endIconView;
            if (endIconView2 != null) {
                endIconView2.setImageDrawable(drawable);
                if (endIconView2.getParent() == null) {
                    // Using childCount as the index places the icon after all current children.
                    // For example, [startIcon, container] becomes [startIcon, container, endIcon].
                    final int childCount = this.getChildCount();
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.iconSize, this.iconSize);
                    layoutParams.setMarginStart(this.iconMargin);

                    this.addView(endIconView2, childCount, layoutParams);
                }
            }
        }
        else {
            final ImageView endIconView3 = this.endIconView;
            if (endIconView3 != null) {
                this.removeView(endIconView3);
            }
        }
    }

    public final CharSequence getText() {
        return this.inputText.getText();
    }

    public final void setText(final CharSequence text) {
        this.inputText.setText(text);
    }

    public final CharSequence getSubText() {
        return this.subText.getText();
    }

    public final void setSubText(final CharSequence text) {
        final TextView subText = this.subText;
        subText.setText(text);
        // Null, empty or blank text hides the subtext with GONE (8); any other text makes it
        // VISIBLE (0).
        subText.setVisibility((text == null || TextChecks.isBlank(text)) ? 8 : 0);
        // The minimum height follows the visibility just set, so blank subtext yields the shorter
        // minHeightWithoutSubText.
        this.setMinimumHeight((subText.getVisibility() == 0) ? this.minHeightWithSubText : this.minHeightWithoutSubText);
    }

    public TextInputView(final Context context, final AttributeSet set) {
        super(context, set, 0, 0);
        // Horizontal orientation with vertical-centre gravity (16) keeps the icons level with the
        // text column.
        this.setOrientation(0);
        this.setBaselineAligned(false);
        this.setGravity(16);

        // Inflates the child views directly into this layout; the findViewById lookups below need
        // them to be present.
        inflate(context, 2131558621, (ViewGroup)this);

        final View viewById = this.findViewById(2131362968);
        final LinearLayout container = (LinearLayout)viewById;

        final View viewById2 = this.findViewById(2131362959);
        this.inputText = (TextView)viewById2;

        final View viewById3 = this.findViewById(2131362928);
        this.subText = (TextView)viewById3;
        // Both heights must be read before setSubText is called below, because it uses them.
        this.minHeightWithSubText = this.getResources().getDimensionPixelOffset(2131165650);
        this.minHeightWithoutSubText = this.getResources().getDimensionPixelOffset(2131165649);

        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, Styleables.TEXT_INPUT_VIEW, 0, 0);

        final String string = obtainStyledAttributes.getString(2);
        this.setText(string);

        final String string2 = obtainStyledAttributes.getString(3);
        this.setHint(string2);

        // The hint colour is overridden only when the attribute is present; otherwise the TextView
        // keeps its default.
        if (obtainStyledAttributes.hasValue(1)) {
            this.inputText.setHintTextColor(obtainStyledAttributes.getColorStateList(1));
        }

        final String string3 = obtainStyledAttributes.getString(15);
        this.setSubText(string3);

        final Builder builder = ShapeAppearanceModel.builder(context, set, 0, 0);
        // -1 marks an absent corner dimension, and any value of 0 or more overrides that corner.
        // For example, 8 px becomes AbsoluteCornerSize(8), while a missing dimension keeps the
        // builder's value.
        final float dimension = obtainStyledAttributes.getDimension(8, -1.0f);
        final float dimension2 = obtainStyledAttributes.getDimension(7, -1.0f);
        final float dimension3 = obtainStyledAttributes.getDimension(5, -1.0f);
        final float dimension4 = obtainStyledAttributes.getDimension(6, -1.0f);

        if (dimension >= 0.0f) {
            builder.f = new AbsoluteCornerSize(dimension);
        }

        if (dimension2 >= 0.0f) {
            builder.g = new AbsoluteCornerSize(dimension2);
        }

        if (dimension3 >= 0.0f) {
            builder.h = new AbsoluteCornerSize(dimension3);
        }

        if (dimension4 >= 0.0f) {
            builder.i = new AbsoluteCornerSize(dimension4);
        }

        final ShapeAppearanceModel shapeAppearanceModel = builder.build();
        final MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearanceModel);

        ColorStateList colorStateList;
        if (obtainStyledAttributes.hasValue(4)) {
            colorStateList = obtainStyledAttributes.getColorStateList(4);
        }
        else {
            // With no tint attribute, the colour is 0, which is fully transparent in ARGB.
            colorStateList = ColorStateList.valueOf(0);
        }
        background.setTintList(colorStateList);

        this.setBackgroundDrawable(background);

        // The icon size falls back to a dimension resource when the attribute is absent, and the
        // margin defaults to 0.
        this.iconSize = obtainStyledAttributes.getDimensionPixelSize(12, this.getResources().getDimensionPixelSize(2131165648));
        this.iconMargin = obtainStyledAttributes.getDimensionPixelOffset(11, 0);
        this.startIconTint = obtainStyledAttributes.getColorStateList(14);
        this.endIconTint = obtainStyledAttributes.getColorStateList(10);

        // These calls must come after iconSize, iconMargin and the tints are assigned, because
        // setStartIcon and setEndIcon read them. Placed earlier, they would see 0 and null.
        if (obtainStyledAttributes.hasValue(13)) {
            this.setStartIcon(obtainStyledAttributes.getDrawable(13));
        }

        if (obtainStyledAttributes.hasValue(9)) {
            this.setEndIcon(obtainStyledAttributes.getDrawable(9));
        }

        // The array is recycled after its last read and must not be used afterwards.
        obtainStyledAttributes.recycle();
    }
}
