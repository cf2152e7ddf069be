package util

/** Lets a dialog's window resize above the soft keyboard. */
typealias DialogSetup = dialog.DialogFragmentSetup
