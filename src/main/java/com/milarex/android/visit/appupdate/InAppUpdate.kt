package com.milarex.android.visit.appupdate

/** MainActivity's name for the in-app update controller. */
typealias InAppUpdate = UpdateController
