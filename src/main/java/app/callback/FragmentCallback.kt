package app.callback

import app.profile.tabs.ProfileUpdateItem

/** A fragment's item callback; kind 26 opens the editor of the update dialog's item (LambdaHandler). */
class FragmentCallback(private val kind: Int, private val owner: Any) : (ProfileUpdateItem) -> Unit {
    override fun invoke(item: ProfileUpdateItem) {
        when (kind) {
            26 -> LambdaHandler(26, owner).invoke(item)
            else -> throw IllegalStateException("Unknown fragment callback kind $kind")
        }
    }
}
