package app.toast

/** A toast: whether it shows, and its message. */
data class ToastData(val visible: Boolean, val message: String?)
