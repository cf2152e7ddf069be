package tasks

import binding.OccupationSelectionBinding
import emailui.EmailWelcomeBinding
import socialui.SocialWelcomeBinding

/**
 * Binds the newest state a screen's binding holds in its "state" tag; posted once per frame.
 * [kind] 21: occupation selection, 23: e-mail welcome, 24: social welcome.
 */
class BindRunnable(private val kind: Int, private val binding: Any) : Runnable {
    override fun run() {
        when (kind) {
            21 -> (binding as OccupationSelectionBinding).let { it.bind(common.OccupationBindings.tags(it)["state"]) }
            23 -> (binding as EmailWelcomeBinding).let { it.bind(common.OccupationBindings.tags(it)["state"]) }
            24 -> (binding as SocialWelcomeBinding).let { it.bind(common.OccupationBindings.tags(it)["state"]) }
            else -> throw IllegalStateException("BindRunnable kind $kind")
        }
    }
}
