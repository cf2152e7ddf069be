/*
 * Each tab carries the string resource id of its title; the order declared here fixes the
 * constants' ordinals and the order of values().
 */
package com.milarex.visit.app.shared.feature.profile

import androidx.annotation.StringRes
import com.milarex.android.visit.R

/** The tabs of the own profile screen. */
enum class ProfileTab(@StringRes val titleRes: Int) {
    PROFILE(R.string.profile_tab_profile),
    BASIC_INFO(R.string.profile_tab_basic_info),
    STORY(R.string.profile_tab_story),
    BOOKMARK(R.string.profile_tab_bookmark),
    CONNECTIONS(R.string.profile_tab_connections),
}
