package app.profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.ItemViewHolder

// The binder reads app.binding.ItemViewHolder (a label row with a check mark) under the names of
// the other row bindings: root, labelText and icCheck.

val ItemViewHolder.root: View get() = rootLayout

val ItemViewHolder.labelText: TextView get() = titleView

val ItemViewHolder.icCheck: ImageView get() = imageView
