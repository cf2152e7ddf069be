package com.milarex.android.visit.appupdate

/** MainActivity's name for the listener that receives the requested update info. */
typealias UpdateInfoListener = UpdateInfoSuccessListener
