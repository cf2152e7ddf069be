/*
 * Displays the label of a ScoutStatus in an inflated text field with no picker of its own, and
 * forwards clicks to that field so the caller can react to them.
 */
package com.milarex.android.visit.profile.ui.view.scoutstatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import app.graphql.schema.ScoutStatus
import uihelpers.ScoutStatusLabels

class ProfileScoutStatusDropdownViewForBasicInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var currentScoutStatus: ScoutStatus? = null
        private set(status) {
            // An unchanged status skips the text update. A null status passes null text to
            // setText.
            if (field == status) {
                return
            }
            field = status
            val text = status?.let { ScoutStatusLabels.labelResId(it) }?.let { context.getString(it) }
            statusText.setText(text)
        }

    private val statusText: TextInputEditText

    init {
        // Scout status dropdown layout
        View.inflate(context, 2131558790, this)
        statusText = findViewById(R.id.scout_status_text)
    }

    fun setCurrentValue(value: ScoutStatus?) {
        currentScoutStatus = value
    }

    /**
     * Clicks go to the text field rather than to this layout. Passing null clears the field's
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        statusText.setOnClickListener(l)
    }

}
