package app.meetup.heldat

import android.content.Context
import android.widget.FrameLayout

/** The frame of a meetup row's placeholder (MeetupSkeletonItemModel adds the skeleton layout to it). */
class MeetupSkeletonItemLayout(context: Context) : FrameLayout(context)
