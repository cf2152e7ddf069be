package profilecard

import app.binding.TextViewHolder
import uihelpers.getViewTagMap
import viewbindings.ProfileCardHolder

/** The card's props: the map in its root view's tag. */
fun ProfileCardHolder.getProfileCardTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The title row's props: the map in its title view's tag (the holder has no root of its own). */
fun TextViewHolder.getTextTagMap(): MutableMap<String, Any?> = getViewTagMap(titleView)
