package socialbind

import androidx.viewbinding.ViewBinding

/** The tags the social welcome screen's binding keeps on its root view. */
object SocialWelcomeBindings {
    @JvmStatic
    fun tags(binding: ViewBinding): MutableMap<String, Any?> = common.OccupationBindings.tags(binding)
}
