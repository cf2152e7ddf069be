package app.company.model

import android.net.Uri
import com.milarex.android.visit.data.api.entity.v2.FollowingStatusApiEntity

/** A company as its page's header shows it. */
data class Company(
    val name: String,
    val website: Uri?,
    val location: String?,
    val coverImage: String?,
    val avatar: String?,
    val followingStatus: FollowingStatusApiEntity?,
)
