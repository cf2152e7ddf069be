/*
 * Shows the chosen employment type as its label in a text field and opens a bottom sheet listing
 * the types given to bind when the field is tapped. bind must run first, because it sets the shown
 * type and installs the tap handler. Picking a row notifies onEmploymentTypeSelected, then stores
 * the type, which relabels the field, and then closes the sheet. The companion helper runs the
 * same three steps for a dialog the caller supplies.
 */
package com.milarex.android.visit.profile.ui.edit.experience.employmenttype

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.textfield.TextInputEditText
import dialog.BottomSheetDialog
import ui.listener.ImageMapper
import app.graphql.schema.EmploymentType

class ProfileEmploymentTypeDropdownView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val employmentTypeInput: TextInputEditText

    init {
        View.inflate(context, 2131558667, this)
        employmentTypeInput = findViewById(2131362179)
    }

    var currentEmploymentType: EmploymentType? = null
        /**
         * The setter is private, so only bind and a pick can change the type. An unchanged value
         * returns early and leaves the text alone, while a null value or a type with no label
         * resource clears the field.
         */
        private set(value) {
            if (field == value) {
                return
            }

            field = value
            employmentTypeInput.setText(value?.let { ImageMapper.getLabelRes(it) }?.let { context.getString(it) })
        }

    fun bind(values: List<EmploymentType>, current: EmploymentType) {
        this.currentEmploymentType = current
        employmentTypeInput.setOnClickListener {
            // A new dialog and Compose tree are built on every tap, so the sheet shows the type
            // current at that moment and the list captured by the latest bind.
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(
                ComposeView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    )
                    setContent {
                        CompositionLocalProvider(
                            LocalContext provides context,
                        ) {
                            // The listener runs before the field is updated, so reading
                            // employmentType inside it still gives the previous type.
                            MitaTiaEmploymentTypeEpoxyBottomSheet(
                                currentEmploymentType = currentEmploymentType,
                                employmentTypes = values,
                                onEmploymentTypeItemClick = { employmentType ->
                                    onEmploymentTypeSelected?.invoke(employmentType)
                                    this@ProfileEmploymentTypeDropdownView.currentEmploymentType = employmentType
                                    bottomSheetDialog.dismiss()
                                },
                            )
                        }
                    }
                },
            )

            bottomSheetDialog.show()
        }
    }

    /**
     * When this is null, picks still update the field but nobody is told.
     */
    var onEmploymentTypeSelected: ((EmploymentType) -> Unit)? = null

    val employmentType: EmploymentType? get() = currentEmploymentType

    companion object {
        /** A type picked in [dialog]: listeners hear it, the field shows it, the dialog closes. */
        @JvmStatic
        fun selectEmploymentType(view: ProfileEmploymentTypeDropdownView, dialog: android.content.DialogInterface, employmentType: EmploymentType) {
            view.onEmploymentTypeSelected?.invoke(employmentType)
            view.currentEmploymentType = employmentType
            dialog.dismiss()
        }
    }
}
