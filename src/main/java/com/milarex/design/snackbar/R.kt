package com.milarex.design.snackbar

/** The snackbar module's resources: the message and action views of material's snackbar layout. */
object R {
    object id {
        val snackbar_text = com.google.android.material.R.id.snackbar_text
        val snackbar_action = com.google.android.material.R.id.snackbar_action
    }
}
