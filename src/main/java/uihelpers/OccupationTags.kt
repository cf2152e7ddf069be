package uihelpers

import app.profile.binding.ProfileViewBinder
import holders.RowHolder
import viewbindings.OccupationItemBinding

/** The occupation type item's props (OccupationItemView). */
fun getOccupationTagMap(binding: OccupationItemBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/** Binds them with ProfileViewBinder kind 28: the label, the check icon while selected, the click. */
fun postBindOccupation(binding: OccupationItemBinding) = postTagBind(binding) {
    ProfileViewBinder(28, RowHolder(binding.rootView, binding.rootView, binding.label, binding.checkIcon))
}
