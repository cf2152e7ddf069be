package banner

import databinding.EpoxyViewActionBannerBinding
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** An action banner's values (ActionBannerView): the map in its root view's tag. */
fun EpoxyViewActionBannerBinding.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** Shows an action banner's values on the next pass. */
fun EpoxyViewActionBannerBinding.scheduleBind() = postTagBind(this) { Runnable { bind(getTagMap()) } }
