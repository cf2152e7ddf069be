package viewbinding

import android.view.View
import databinding.ProfileBasicInfoBinding
import uihelpers.getViewTagMap

/** The basic-info editor's layout variables (its click listeners): the map in the root view's tag. */
fun getOrCreateLayoutTagMapF(binding: ProfileBasicInfoBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/** Binds the layout variables to the views on the next frame; a pending bind is replaced. */
fun scheduleBindOnLayoutF(binding: ProfileBasicInfoBinding) {
    val values = getOrCreateLayoutTagMapF(binding)
    val bind = values.getOrPut("bindRunnable") {
        Runnable {
            binding.profileAvatarImage.setOnClickListener(values["onClickAvatarImage"] as View.OnClickListener?)
            binding.profileCoverImage.setOnClickListener(values["onClickCoverImage"] as View.OnClickListener?)
            binding.submitButton.setOnClickListener(values["onClickSubmit"] as View.OnClickListener?)
        }
    } as Runnable
    binding.root.removeCallbacks(bind)
    binding.root.post(bind)
}
