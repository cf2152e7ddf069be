/*
 * A clickable, focusable oval that shows a country's flag and display name. Setting country loads
 * the flag image and the name text, or clears both on null. The oval outline clips the content to
 * the view's bounds.
 */
package com.milarex.android.visit.onboarding.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.onboarding.R
import app.ui.ProjectImageBinder
import app.util.UiUtilKt

/**
 * A view that selects a country.
 */
class CountrySelectionView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0, 0) {

    var country: CountryApiEntity? = null
        set(value) {
            // Skips all work when the new value equals the current one, so setting the same
            // country does not reload the flag.
            if (field == value) {
                return
            }
            field = value

            if (null != value) {
                ProjectImageBinder.loadImage(flagImage, UiUtilKt.flagImageUrl(value))
                nameText.text = UiUtilKt.displayName(value)
            } else {
                flagImage.setImageDrawable(null)
                nameText.text = null
            }
        }

    private val flagImage: ImageView
    private val nameText: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Ensure to click
        isClickable = true
        isFocusable = true

        // Set clip bounds
        setBackgroundResource(R.drawable.background_oval)
        clipToOutline = true
        // Uses the width and height at the moment the outline is requested, so the oval follows
        // the view's size.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }

        // The layout's children are added to this view, and flag_image and name_text must be
        // present afterwards for the country setter to work.
        View.inflate(context, R.layout.country_selection_view, this)
        flagImage = findViewById(R.id.flag_image)
        nameText = findViewById(R.id.name_text)
    }
}
