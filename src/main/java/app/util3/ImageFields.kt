package app.util3

import app.profile.binding.AvatarNameHolder
import app.profile.binding.BindingTask
import companyrow.getAvatarTagMap
import uihelpers.postTagBind

/** The props of a row with an avatar and a name ("name", "imageUrl"), and their binding. */
object ImageFields {
    fun tagMap(binding: AvatarNameHolder): MutableMap<String, Any?> = binding.getAvatarTagMap()

    /** Reposts the row's one bind task (BindingTask 8), so that only the latest props are drawn. */
    fun postBind(binding: AvatarNameHolder) = postTagBind(binding) { BindingTask(8, binding) }
}
