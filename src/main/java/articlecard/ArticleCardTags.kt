package articlecard

import deadline.DeadlineHolder
import imagesource.ImageSource
import uihelpers.getViewTagMap
import viewbindings.ItemHolder

/** The link card's props: the map in its root view's tag. */
fun ItemHolder.getCardDataTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The cover image of the linked page, if it has one. */
fun ItemHolder.getFirstImageUrl(): ImageSource? = getCardDataTagMap()["firstImageUrl"] as? ImageSource

/** The thumbnail of the linked page, if it has one. */
fun ItemHolder.getSecondImageUrl(): ImageSource? = getCardDataTagMap()["secondImageUrl"] as? ImageSource

/** The deadline card's props. */
fun DeadlineHolder.getDeadlineTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
