package viewtags

/** The values kept with a view binding, in its root view's tag. */
typealias BindingTagStore = app.ui.tags.ViewTags
