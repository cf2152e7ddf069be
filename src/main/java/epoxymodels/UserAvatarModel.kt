/*
 * Binds a project user to an avatar row, with the image loaded through ProjectImageBinder and the
 * name as text.
 */
package epoxymodels

import android.view.ViewParent
import app.ui.ProjectImageBinder
import projectmodel.ProjectUser

/** A user's avatar and name. */
class UserAvatarModel : HolderModel<UserAvatarHolder>() {
    var user: ProjectUser? = null

    override fun attributes(): List<Any?> = listOf(user)

    override fun createNewHolder(parent: ViewParent) = UserAvatarHolder()

    override fun bindItem(holder: UserAvatarHolder) {
        // With no user, a null url and a null name are passed.
        ProjectImageBinder.loadImage(holder.image, user?.avatarUrl)
        holder.text.text = user?.name
    }
}
