package app.profile.data

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a skill row in the skills dialog: name, up to three endorser avatars, the endorsement count and the owner's icons.
 */
class DialogRadioBinding(
    @JvmField val root: View,
    @JvmField val skillNameText: View,
    @JvmField val firstEndorserImage: View,
    @JvmField val secondEndorserImage: View,
    @JvmField val thirdEndorserImage: View,
    @JvmField val endorsersText: View,
    @JvmField val endorsementCountText: View,
    @JvmField val deleteIcon: View,
    @JvmField val ownerOnlyIcon: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
