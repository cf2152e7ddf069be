package app.ui.toast

/** The look of a toast: the screen's colour, or the error colour. */
enum class ToastStyle { Colored, Error }
