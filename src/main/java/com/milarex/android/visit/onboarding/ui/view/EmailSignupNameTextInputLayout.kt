/*
 * Hosts the first-name and last-name fields side by side and lets nameOrder swap their order. A
 * reorder removes and re-adds the two fields, and configureEditors then rewires the keyboard
 * actions by position. The left field's next action moves focus to the right field, and the right
 * field has no action listener.
 */
package com.milarex.android.visit.onboarding.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.milarex.android.visit.onboarding.R
import nameorder.NameOrder
import onboardingview.NameFields

class EmailSignupNameTextInputLayout(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {
    private val nameFields: NameFields

    var nameOrder: NameOrder = NameOrder.FIRST_LAST
        set(value) {
            if (field == value) return

            field = value
            // The same two EditText instances are reused; only their position changes.
            removeAllViews()

            when (value) {
                NameOrder.FIRST_LAST -> listOf(nameFields.first, nameFields.last)
                NameOrder.LAST_FIRST -> listOf(nameFields.last, nameFields.first)
            }.forEach { addView(it) }
            // Needed after every reorder because firstEditText and lastEditText are positional,
            // and the moved fields still carry their old listeners.
            configureEditors()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setShowDividers(SHOW_DIVIDER_MIDDLE)
        dividerPadding = (10 * resources.displayMetrics.density).toInt()
        dividerDrawable = ResourcesCompat.getDrawable(
                getResources(), R.drawable.divider_edit_text, context.theme)
        background = ResourcesCompat.getDrawable(
            getResources(), R.drawable.background_email_input_layout, context.theme)

        View.inflate(
                context, R.layout.email_signup_name_text_input_layout_layout_horizontal, this
        )
        val view1: View = this.findViewById(R.id.first_name_input)
        view1 as EditText
        val view2: View = this.findViewById(R.id.last_name_input)
        view2 as EditText
        // Captured once here, so nameFields keeps its first-name and last-name roles even when
        // nameOrder changes their positions.
        nameFields = NameFields(view1, view2)
        configureEditors()
    }

    fun configureEditors() {
        // First edit text
        firstEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Returns true only when the action is next and the focus moved; otherwise it returns
        // false so the default editor handling runs.
        firstEditText.setOnEditorActionListener { _, actionId, _ ->
            // Move the focus to the last edit text when "next" is pressed
            actionId == EditorInfo.IME_ACTION_NEXT &&
                    this@EmailSignupNameTextInputLayout.lastEditText.requestFocus()
        }

        // Last edit text
        lastEditText.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
        // Clears a listener this field may still have from when it was in the first position.
        lastEditText.setOnEditorActionListener(null)
    }

    /**
     * Resolved by child index, so this follows nameOrder rather than always being the first-name
     * field.
     */
    val firstEditText: EditText
        get() {
            return getChildAt(0) as EditText
        }
    val lastEditText: EditText
        get() {
            return getChildAt(1) as EditText
        }

    fun getNameFields(): NameFields = nameFields

    companion object {
        const val FIRST_CHILD_INDEX = 0
    }
}
