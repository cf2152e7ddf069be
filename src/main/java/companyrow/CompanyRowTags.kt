package companyrow

import app.profile.binding.AvatarNameHolder
import uihelpers.getViewTagMap
import viewbindings.SubmitBarHolder

/** The avatar row's props: the map in its root view's tag. */
fun AvatarNameHolder.getAvatarTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun SubmitBarHolder.getSubmitTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
