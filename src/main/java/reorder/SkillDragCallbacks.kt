package reorder

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyTouchHelper
import graphql.ProfileSkill
import models.SkillItemModel

/**
 * Drag-to-reorder of the skills dialog's rows. While a row is dragged, positions are tracked;
 * when it is dropped, the skills in their new order go to onSkillsReordered. Positions count the
 * controller's rows, so they are mapped to skills through the skill rows' order.
 */
class SkillDragCallbacks : EpoxyTouchHelper.DragCallbacks<SkillItemModel>() {
    var controller: EpoxyController? = null
    var onSkillsReordered: ((List<ProfileSkill>) -> Unit)? = null
    var skills: List<ProfileSkill> = emptyList()
    var fromPosition: Int = -1
    var toPosition: Int = -1

    override fun onDragStarted(model: SkillItemModel, itemView: View, adapterPosition: Int) {
        skills = currentSkills()
        fromPosition = adapterPosition
        toPosition = adapterPosition
    }

    override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: SkillItemModel, itemView: View) {
        this.toPosition = toPosition
    }

    override fun onDragReleased(model: SkillItemModel, itemView: View) {
        val moved = model.skill()
        if (moved != null && fromPosition != toPosition) {
            // After the move the controller's rows are already in the new order.
            val reordered = currentSkills()
            if (reordered != skills) onSkillsReordered?.invoke(reordered)
        }
        fromPosition = -1
        toPosition = -1
    }

    private fun currentSkills(): List<ProfileSkill> =
        controller?.adapter?.copyOfModels.orEmpty().mapNotNull { (it as? SkillItemModel)?.skill() }
}
