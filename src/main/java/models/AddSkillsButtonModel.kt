/*
 * Builds the Epoxy button of the skills dialog in code. onClick stores a listener, bind wraps it
 * so that a tap reports this model and its view, and unbind sets the listener back to null so that
 * a reused button does not call an earlier model's listener.
 */
package models

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.profile.R
import profileitems.ProgrammaticModel

/**
 * The skills dialog's button that opens the add skill dialog.
 */
class AddSkillsButtonModel : ProgrammaticModel<MaterialButton>() {
    private var onClick: OnModelClickListener<AddSkillsButtonModel, MaterialButton>? = null

    override fun id(key: CharSequence?): AddSkillsButtonModel = apply { super.id(key) }

    /**
     * Calls onMutation() before storing, so Epoxy can catch a change to a model that is already
     * added to a controller.
     */
    fun onClick(listener: OnModelClickListener<AddSkillsButtonModel, MaterialButton>?): AddSkillsButtonModel = apply {
        onMutation()
        onClick = listener
    }

    override fun createView(context: Context) = MaterialButton(context).apply { setText(R.string.skills_add) }

    override fun bind(view: MaterialButton) {
        super.bind(view)
        view.setOnClickListener(onClick?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: MaterialButton) {
        super.unbind(view)
        view.setOnClickListener(null)
    }

    /**
     * The listener counts only as set or unset, so swapping one listener for another leaves the
     * list equal.
     */
    override fun attributes(): List<Any?> = listOf(onClick != null)
}
