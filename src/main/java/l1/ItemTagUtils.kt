package l1

import app.util3.MemberItemBinding
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** The values of a company home tab's member row, and its one posted binding of them. */
object ItemTagUtils {
    @JvmStatic
    fun getTagMap(binding: MemberItemBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun postBind(binding: MemberItemBinding) = postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }
}
