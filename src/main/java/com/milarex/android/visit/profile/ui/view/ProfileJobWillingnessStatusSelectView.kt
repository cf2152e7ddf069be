/*
 * Turns three checkable buttons into a single-choice picker for a job-willingness status. Every
 * programmatic check change goes through setButtonChecked, which raises updatingChecked so the
 * shared listener ignores it. Only user taps reach the listener, which moves the selection and
 * then calls onJobWillingnessStatusSelected. selectedButtonId is the value that
 * currentJobWillingnessStatus reads.
 */
package com.milarex.android.visit.profile.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.profile.R
import schema.JobWillingnessStatus

class ProfileJobWillingnessStatusSelectView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val nothingButton: MaterialButton
    private val flexibleButton: MaterialButton
    private val immediatelyButton: MaterialButton
    private val buttons: List<MaterialButton>
    private val backgroundTint: ColorStateList?

    val currentJobWillingnessStatus: JobWillingnessStatus
        get() = when (selectedButtonId) {
            // Before any selection selectedButtonId is View.NO_ID, so this falls through to
            // UNKNOWN__.
            nothingButton.id -> JobWillingnessStatus.NOTHING
            flexibleButton.id -> JobWillingnessStatus.FLEXIBLE
            immediatelyButton.id -> JobWillingnessStatus.IMMEDIATELY
            else -> JobWillingnessStatus.UNKNOWN__
        }

    /**
     * Selects from code without firing onJobWillingnessStatusSelected, because the check changes
     * happen under updatingChecked; UNKNOWN__ keeps the current selection as it is.
     */
    fun setJobWillingnessStatus(status: JobWillingnessStatus) {
        when (status) {
            JobWillingnessStatus.NOTHING -> {
                val id = nothingButton.id
                selectButton(id)
                selectedButtonId = id
            }
            JobWillingnessStatus.FLEXIBLE -> {
                val id = flexibleButton.id
                selectButton(id)
                selectedButtonId = id
            }
            JobWillingnessStatus.IMMEDIATELY -> {
                val id = immediatelyButton.id
                selectButton(id)
                selectedButtonId = id
            }
            JobWillingnessStatus.UNKNOWN__ -> Unit
        }
    }

    var onJobWillingnessStatusSelected: ((JobWillingnessStatus) -> Unit)? = null

    private var selectedButtonId: Int = View.NO_ID

    /**
     * Makes id the only checked button: with FLEXIBLE selected and immediatelyButton's id passed,
     * it checks immediatelyButton, records its id, then unchecks nothingButton and flexibleButton.
     */
    private fun selectButton(id: Int) {
        if (selectedButtonId == id) {
            // Prevent a button from being unchecked.
            setButtonChecked(id, true)
            return
        }
        // To check the selected button first
        setButtonChecked(id, true)
        selectedButtonId = id
        val notSelectedButtons = buttons
            .filterNot { it.id == selectedButtonId }
        notSelectedButtons.forEach {
            setButtonChecked(it.id, false)
        }
    }

    private fun setButtonChecked(id: Int, checked: Boolean) {
        val button = findViewById<View>(id)
        if (button !is MaterialButton) return
        // The flag wraps just the isChecked write, so the listener returns early instead of
        // recursing into selectButton.
        updatingChecked = true
        button.isChecked = checked
        updatingChecked = false
    }

    var updatingChecked: Boolean = false
    private val checkedListener = MaterialButton.OnCheckedChangeListener { button, isChecked ->
        if (updatingChecked) {
            return@OnCheckedChangeListener
        }
        // A tap that checks a button makes it the sole selection, then reports the status read
        // back from selectedButtonId.
        if (isChecked) {
            selectButton(button.id)
            onJobWillingnessStatusSelected?.let {
                it(currentJobWillingnessStatus)
            }
        } else {
            // Tapping the already selected button unchecks it; checking it again here means a
            // choice, once made, can't be cleared by the user.
            if (selectedButtonId == button.id) {
                setButtonChecked(button.id, true)
            }
        }
    }

    /**
     * Removing any child detaches the shared listener from all three buttons.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        buttons.forEach { button ->
            button.removeOnCheckedChangeListener(checkedListener)
        }
    }

    init {
        View.inflate(context, R.layout.profile_job_willingness_status_select_view, this)
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileJobWillingnessStatusSelectView, 0, 0)
        nothingButton = findViewById(R.id.nothingButton)
        flexibleButton = findViewById(R.id.flexibleButton)
        immediatelyButton = findViewById(R.id.immediatelyButton)
        buttons = listOf(
            nothingButton,
            flexibleButton,
            immediatelyButton,
        )
        // Uses index 0 of the view's styleable when the layout sets it, otherwise a solid tint
        // built from the design border colour.
        backgroundTint =
            if (styledAttributes.hasValue(0)) {
                styledAttributes.getColorStateList(0)
            } else {
                val color = resources.getColor(
                    R.color.ds_color_border_on_container_variant,
                    context.theme
                )
                ColorStateList.valueOf(color)
            }
        // The TypedArray must not be read after this call.
        styledAttributes.recycle()
        buttons.forEach { button ->
            button.maxLines = 2
            button.backgroundTintList = backgroundTint
            button.addOnCheckedChangeListener(checkedListener)
        }
        // Only in the layout editor preview, the first button is shown checked.
        if (isInEditMode) {
            nothingButton.isChecked = true
        }
    }
}
