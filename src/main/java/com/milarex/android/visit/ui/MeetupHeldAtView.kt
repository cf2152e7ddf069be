package com.milarex.android.visit.ui

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Date

/** Shows when a meetup is held: its date and time in the device's formats, or nothing without one. */
class MeetupHeldAtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var heldAt: Date? = null
        set(value) {
            field = value
            text = value?.let {
                DateFormat.getMediumDateFormat(context).format(it) + " " + DateFormat.getTimeFormat(context).format(it)
            }
        }
}
