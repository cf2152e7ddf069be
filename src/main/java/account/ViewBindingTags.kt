package account

/** The values kept with a view binding, in its root view's tag. */
typealias ViewBindingTags = app.ui.tags.ViewTags
