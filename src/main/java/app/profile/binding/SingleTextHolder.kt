package app.profile.binding

/** A bar with one labelled button; it is the application-limit dialog's binding. */
typealias SingleTextHolder = ToastContainer
