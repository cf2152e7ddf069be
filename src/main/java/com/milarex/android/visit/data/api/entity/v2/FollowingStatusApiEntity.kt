package com.milarex.android.visit.data.api.entity.v2

/** Whether the user follows a company, as the server says. */
data class FollowingStatusApiEntity(val isFollowing: Boolean)
