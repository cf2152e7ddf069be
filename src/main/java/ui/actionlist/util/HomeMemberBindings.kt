package ui.actionlist.util

import app.util3.HomeMemberBinding
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** The values of a company home tab's members widget ("homeMemberController", "membershipSectionAndMembers"). */
fun getRecyclerTagMap(binding: HomeMemberBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/** Reposts the members widget's one binding of its values. */
fun postBindToRecycler(binding: HomeMemberBinding) = postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }
