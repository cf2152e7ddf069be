package styling

import android.view.View
import android.widget.TextView
import meetup.MeetupHeldAtBinding
import uihelpers.getViewTagMap
import viewstyle.clipToRoundedOutline as clipToRounded
import viewstyle.setHexTextColor as setHexColor

/** Clips the view to a rounded rectangle of [radius] pixels. */
fun View.clipToRoundedOutline(radius: Float) = clipToRounded(radius)

/** Sets the text colour from "#RRGGBB"; null or an unparsable value leaves it. */
fun TextView.setHexTextColor(hex: String?) = setHexColor(hex)

/** The meetup host row's props: the map in its root view's tag. */
fun MeetupHeldAtBinding.getConstraintTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
