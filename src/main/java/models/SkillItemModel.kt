/*
 * Binds a ProfileSkill to a SkillRowView. The first text shows the description, or the skill's
 * name when that is null. The trial observations and organizations fill the next two texts, and a
 * delete button is shown only when editable. Unlike the post models, every setter calls Epoxy's
 * onMutation before storing, so Epoxy can catch changes to a model already handed to a controller.
 * bind hides empty texts through SkillRowView.setText, and unbind removes the delete listener so a
 * recycled row keeps no stale click.
 */
package models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import graphql.ProfileSkill
import profileitems.ProgrammaticModel

/**
 * A skill row of the skills dialog. Rows of this model are the ones that can be dragged to
 * reorder.
 */
class SkillItemModel : ProgrammaticModel<SkillRowView>() {
    private var editable = false
    private var skill: ProfileSkill? = null
    private var description: CharSequence? = null
    private var inTrialObservations: CharSequence? = null
    private var organizations: CharSequence? = null
    private var onDeleteClick: OnModelClickListener<SkillItemModel, SkillRowView>? = null

    /**
     * Overridden only so that it returns SkillItemModel and chains with the setters.
     */
    override fun id(key: CharSequence?): SkillItemModel = apply { super.id(key) }

    fun editable(editable: Boolean): SkillItemModel = apply {
        onMutation()
        this.editable = editable
    }

    fun skill(skill: ProfileSkill?): SkillItemModel = apply {
        onMutation()
        this.skill = skill
    }

    fun skill(): ProfileSkill? = skill

    fun description(description: CharSequence?): SkillItemModel = apply {
        onMutation()
        this.description = description
    }

    fun inTrialObservations(inTrialObservations: CharSequence?): SkillItemModel = apply {
        onMutation()
        this.inTrialObservations = inTrialObservations
    }

    fun organizations(organizations: CharSequence?): SkillItemModel = apply {
        onMutation()
        this.organizations = organizations
    }

    fun onDeleteClick(listener: OnModelClickListener<SkillItemModel, SkillRowView>?): SkillItemModel = apply {
        onMutation()
        onDeleteClick = listener
    }

    override fun createView(context: Context) = SkillRowView(context)

    override fun bind(view: SkillRowView) {
        super.bind(view)
        // Only a null description falls back to skill?.name; an empty description is kept and
        // setText then hides the view.
        view.setText(view.descriptionView, description ?: skill?.name)
        view.setText(view.inTrialObservationsView, inTrialObservations)
        view.setText(view.organizationsView, organizations)
        // GONE rather than INVISIBLE lets the weighted text column take the button's width.
        view.deleteButton.visibility = if (editable) View.VISIBLE else View.GONE
        // The wrapper passes this model and the row to onDeleteClick; a null listener clears any
        // earlier one.
        view.deleteButton.setOnClickListener(onDeleteClick?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SkillRowView) {
        super.unbind(view)
        view.deleteButton.setOnClickListener(null)
    }

    /**
     * CharSequence fields are listed as strings, so the same text with different spans gives equal
     * entries, and onDeleteClick counts only as set or unset.
     */
    override fun attributes(): List<Any?> =
        listOf(editable, skill, description?.toString(), inTrialObservations?.toString(), organizations?.toString(), onDeleteClick != null)
}
