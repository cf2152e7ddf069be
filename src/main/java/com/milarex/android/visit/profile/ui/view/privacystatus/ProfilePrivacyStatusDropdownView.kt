/*
 * Shows the current privacy status as a label with an icon and lets the user pick another from a
 * selection sheet. The constructor applies two styled dimensions before caching its child views.
 * bind then sets the current status and installs a click handler that opens a new sheet for the
 * values given to bind. Picking a row calls onPrivacyStatusSelected, then updates the shown status
 * and dismisses the sheet.
 */
package com.milarex.android.visit.profile.ui.view.privacystatus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bottomsheet.SelectionSheetDialog
import com.milarex.android.visit.profile.R
import privacyoptions.audienceOptionFor
import app.graphql.schema.PrivacyStatus

internal class ProfilePrivacyStatusDropdownView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val container: LinearLayout
    private val labelView: TextView
    private val iconView: ImageView

    init {
        inflate(context, R.layout.view_privacy_status_dropdown, this)

        // Min height and end padding come from XML attributes, falling back to the wt_4u and wt_2u
        // dimensions. The typed array is recycled in finally, so it is released even if a lookup
        // throws.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ProfilePrivacyStatusDropdownView, 0, 0)) {
            try {
                val dropdownMinHeight = getDimension(
                    R.styleable.ProfilePrivacyStatusDropdownView_privacyStatusDropdownMinHeight,
                    resources.getDimension(R.dimen.wt_4u)
                )
                val dropdownEndPadding = getDimension(
                    R.styleable.ProfilePrivacyStatusDropdownView_privacyStatusDropdownEndPadding,
                    resources.getDimension(R.dimen.wt_2u)
                )

                findViewById<TextView>(R.id.profile_privacy_status_label)?.apply {
                    minHeight = dropdownMinHeight.toInt()
                }
                findViewById<LinearLayout>(R.id.profile_privacy_status_container)?.apply {
                    // Only the end padding is replaced; start, top and bottom keep the layout's
                    // values.
                    setPaddingRelative(
                        paddingStart,
                        paddingTop,
                        dropdownEndPadding.toInt(),
                        paddingBottom
                    )
                }
            } finally {
                recycle()
            }
        }

        container = findViewById(R.id.profile_privacy_status_container)
        labelView = findViewById(R.id.profile_privacy_status_label)
        iconView = findViewById(R.id.profile_privacy_status_icon)
    }

    var onPrivacyStatusSelected: ((PrivacyStatus) -> Unit)? = null

    var currentPrivacyStatus: PrivacyStatus? = null
        private set(value) {
            if (field == value) return

            field = value
            // A null status, or one with no audience option, leaves both label and icon empty.
            val privacyStatus = value?.let { audienceOptionFor(it) }
            labelView.text = privacyStatus?.let { context.getString(it.labelRes) }
            iconView.setImageDrawable(value?.let { audienceOptionFor(it)?.let { context.getDrawable(it.iconRes) } })
        }

    fun setOptions(values: List<PrivacyStatus>, current: PrivacyStatus) = bind(values, current)

    fun bind(values: List<PrivacyStatus>, current: PrivacyStatus) {
        this.currentPrivacyStatus = current
        container.setOnClickListener {
            // Nothing opens until a status has been set.
            val selected = currentPrivacyStatus ?: return@setOnClickListener
            val dialog = SelectionSheetDialog(context)
            val controller = ProfilePrivacyStatusController(selected) { privacyStatus ->
                onPrivacyStatusSelected?.invoke(privacyStatus)
                this.currentPrivacyStatus = privacyStatus
                dialog.dismiss()
            }
            controller.setData(values)
            dialog.setController(controller)
            dialog.show()
        }
    }
}
