package com.milarex.android.visit.appupdate

/** MainActivity's name for the install-state listener holder it registers with the update manager. */
typealias InstallStateListener = UpdateInfoHolder
