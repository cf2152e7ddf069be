package app.profile.edit

/** The member finished picking opportunities; [items] are the chosen ones. */
data class ItemListEvent(val items: List<*>)
