package insets

/** Keeps a view's bottom padding above the system bars (PaddingInsetsListener's kinds). */
typealias InsetsPaddingListener = PaddingInsetsListener
