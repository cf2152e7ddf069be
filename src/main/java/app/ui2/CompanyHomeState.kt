package app.ui2

import J9.ProfileData
import app.analytics.events.Company
import app.analytics.events.PostData
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity

/**
 * What a company's home tab shows: the company, its mission statement and origin, its portfolio, its values, its members, its posts and
 * its projects, or that they are loading.
 */
data class CompanyHomeState(
    val company: Company?,
    val projects: List<PostData>,
    val loading: Boolean,
    val missionStatement: String? = null,
    val origin: String? = null,
    val posts: List<PostFractionApiEntity> = emptyList(),
    val members: List<ProfileData> = emptyList(),
    /** Whether the server may have more of the company's sections or members than [members]. */
    val moreMembers: Boolean = false,
    val portfolio: List<CompanyDetailApiEntity.PortfolioProject> = emptyList(),
    val values: List<CompanyDetailApiEntity.CompanyValue> = emptyList(),
)
