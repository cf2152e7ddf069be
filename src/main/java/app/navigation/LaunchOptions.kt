package app.navigation

import android.os.Bundle

/** How an activity is started: its Intent flags and ActivityOptions bundle. */
data class LaunchOptions(@JvmField val flags: Int, @JvmField val options: Bundle?)
