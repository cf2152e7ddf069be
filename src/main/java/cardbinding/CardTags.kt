package cardbinding

import app.profile.binding.AvatarNameHolder
import app.profile.binding.TitleHolder
import companyrow.ProjectImagesHolder
import figurecard.MeetupHeldAtBinding
import formstate.ClickableCardHolder
import mediacard.MediaCardHolder
import uihelpers.getViewTagMap
import viewbindings.ImagePairHolder
import viewbindings.MeetupHolder

/** The media card's props: the map in its root view's tag. */
fun MediaCardHolder.getCardTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** How many more images than shown the media card has; missing reads as 0. */
fun MediaCardHolder.getShowMoreOverlayCount(): Int = getCardTagMap()["showMoreOverlayCount"] as? Int ?: 0

fun MeetupHeldAtBinding.getClipTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun AvatarNameHolder.getCompanyLogoTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ProjectImagesHolder.getImagesTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun MeetupHolder.getLayoutTagMapK(): MutableMap<String, Any?> = getViewTagMap(this)

fun TitleHolder.getOrCreateArrayTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ImagePairHolder.getOrCreateCardTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ClickableCardHolder.getViewHolderTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
