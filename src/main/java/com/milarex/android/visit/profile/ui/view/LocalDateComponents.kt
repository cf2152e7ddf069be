package com.milarex.android.visit.profile.ui.view

/** A date picked part by part: the year, and the month and day when picked. */
data class LocalDateComponents(val year: Int, val month: Int?, val dayOfMonth: Int?)
