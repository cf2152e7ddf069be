package J9

import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity

/** A member of a company as its home tab lists one: the member and the section (team) they are in, if any. */
data class ProfileData(val section: MembershipSectionApiEntity?, val member: MemberApiEntity)
