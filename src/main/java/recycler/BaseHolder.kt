package recycler

/** A list row's view holder. */
typealias BaseHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
