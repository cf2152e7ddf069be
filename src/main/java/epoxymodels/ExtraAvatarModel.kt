/*
 * Binds the overflow slot. It clears the image and sets the text from displayNumber.
 */
package epoxymodels

import android.view.ViewParent
import com.airbnb.epoxy.d0_2

/** The last avatar slot, counting the users not shown ("+6"). */
class ExtraAvatarModel : HolderModel<UserAvatarHolder>() {
    val displayNumber = d0_2()

    override fun attributes(): List<Any?> = listOf(displayNumber.a)

    override fun createNewHolder(parent: ViewParent) = UserAvatarHolder()

    override fun bindItem(holder: UserAvatarHolder) {
        // Setting null means no earlier image stays on a reused holder view.
        holder.image.setImageDrawable(null)
        holder.text.text = displayNumber.a
    }
}
