package bindingvars

import android.view.View
import bindings.ProfileGetImageBinding
import uihelpers.getViewTagMap

/** The photo dialog's layout variables (its click listeners): the map in the root view's tag. */
fun getTagMap(binding: ProfileGetImageBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/** Binds the layout variables to the views now. */
fun commitTagMap(binding: ProfileGetImageBinding) {
    val values = getTagMap(binding)
    binding.takePhotoLayout.setOnClickListener(values["onTakePhotoClick"] as View.OnClickListener?)
    binding.chooseImageLayout.setOnClickListener(values["onChooseImageClick"] as View.OnClickListener?)
}
