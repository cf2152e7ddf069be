/*
 * Shows up to maxSize user avatars. When the list is longer, the last slot holds a single extra
 * model that counts the hidden users. Clicking an avatar passes its user to the constructor
 * callback.
 */
package com.milarex.android.visit.project.ui

import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import epoxymodels.ExtraAvatarModel
import epoxymodels.UserAvatarHolder
import epoxymodels.UserAvatarModel
import kotlin.math.min
import projectmodel.ProjectUser

class ProjectUserAvatarController(
    private val onUserClick: (ProjectUser) -> Unit,
) : Typed2EpoxyController<List<ProjectUser>, Int>() {

    public override fun buildModels(recommendations: List<ProjectUser>, maxSize: Int) {
        val extraCount = recommendations.size - maxSize
        val shouldDisplayLastButton = extraCount > 0

        // Example: 10 users with maxSize 5 give extraCount 5, so 4 avatars plus the extra model
        // appear. Exactly 5 users all show, with no extra model. When extraCount is positive and
        // maxSize is below 1, take gets a negative count and throws IllegalArgumentException.
        recommendations
            .take(if (shouldDisplayLastButton) maxSize - 1 else maxSize)
            .forEach { recommendation ->
                val model = UserAvatarModel()
                model.id(recommendation.id)
                model.onMutation()
                model.user = recommendation
                val clickListener = OnModelClickListener<UserAvatarModel, UserAvatarHolder> { clickedModel, _, _, _ ->
                    clickedModel.user?.let {
                        onUserClick.invoke(it)
                    }
                }
                model.onMutation()
                model.clickListener = WrappedEpoxyModelClickListener(clickListener)
                add(model)
            }

        if (shouldDisplayLastButton) {
            val extraModel = ExtraAvatarModel()
            val displayNumber = extraModel.displayNumber
            // The id is fixed, so each build adds at most one extra model.
            extraModel.id("extra")
            // The extra model takes one avatar's slot, hence extraCount + 1. For example, 10 users
            // at maxSize 5 show "+6", and 200 users are capped at "+99".
            val text = "+${min(extraCount + 1, 99)}"
            extraModel.onMutation()
            displayNumber.a = text
            add(extraModel)
        }
    }
}
