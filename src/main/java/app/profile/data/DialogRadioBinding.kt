package app.profile.data

import android.view.View
import android.widget.RadioGroup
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
    /** The meetup apply dialog's choice of how openly to apply, when this binding is that dialog's. */
    lateinit var privacyGroup: RadioGroup

    /** The meetup apply dialog's binding: its root (which has no skill-row views) and its choice. */
    constructor(root: View, privacyGroup: RadioGroup) : this(root, root, root, root, root, root, root, root, root) {
        this.privacyGroup = privacyGroup
    }

    override fun getRoot(): View = root

    companion object {
        /** Kind 0: the interest editing screen's binding, which that screen fills view by view. */
        operator fun invoke(kind: Int): interest.EditInterestBinding {
            check(kind == 0) { "DialogRadioBinding kind $kind" }
            return interest.EditInterestBinding()
        }
    }
}
