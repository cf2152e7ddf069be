package core

/** androidx.core's ViewCompat. */
typealias ViewCompat = androidx.core.view.ViewCompat
