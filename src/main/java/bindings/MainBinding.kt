package bindings

/** The activity_main binding, under the name the bottom navigation callback casts to. */
typealias MainBinding = app.ui.MainBinding
