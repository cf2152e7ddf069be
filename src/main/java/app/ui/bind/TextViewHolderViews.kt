package app.ui.bind

import android.widget.TextView
import app.binding.TextViewHolder

/** The row's title view, under the name the binder reads. */
val TextViewHolder.title: TextView get() = titleView
