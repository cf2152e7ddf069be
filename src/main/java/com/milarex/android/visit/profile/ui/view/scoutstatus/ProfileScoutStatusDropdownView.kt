/*
 * Shows the label of one ScoutStatus in an inflated text field and offers three fixed options. A
 * picker dialog reports a choice through the companion onScoutStatusSelected, which calls the
 * callback, stores the status and dismisses the dialog, in that order. The label changes only
 * through the private setter, which is reached through setCurrentValue or a selection.
 */
package com.milarex.android.visit.profile.ui.view.scoutstatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import dialogs.PickerDialog
import app.graphql.schema.ScoutStatus
import shared.ViewClickListener
import uihelpers.ScoutStatusLabels

class ProfileScoutStatusDropdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun onScoutStatusSelected(view: ProfileScoutStatusDropdownView, dialog: PickerDialog, scoutStatus: ScoutStatus) {
            // The callback runs before the field is updated, so currentScoutStatus still holds the
            // previous value inside it.
            view.onScoutStatusSelectCompleted?.invoke(scoutStatus)
            view.currentScoutStatus = scoutStatus
            dialog.dismiss()
        }
    }

    var currentScoutStatus: ScoutStatus? = null
        private set(status) {
            // Setting the same status again skips setText. A null status passes null text to
            // setText.
            if (field == status) {
                return
            }
            field = status
            val text = status?.let { ScoutStatusLabels.labelResId(it) }?.let { context.getString(it) }
            statusText.setText(text)
        }

    var onScoutStatusSelectCompleted: ((ScoutStatus) -> Unit)? = null

    private val statusText: TextInputEditText
    val scoutStatusOptions: List<ScoutStatus> = listOf(ScoutStatus.NEVER, ScoutStatus.SOMETIMES, ScoutStatus.ALWAYS)

    init {
        // Scout status dropdown layout
        View.inflate(context, 2131558790, this)
        statusText = findViewById(R.id.scout_status_text)
    }

    fun setCurrentValue(value: ScoutStatus?) {
        currentScoutStatus = value
        // Each call attaches a new listener to the text field, which replaces the previous one.
        statusText.setOnClickListener(ViewClickListener(28, this))
    }

}
