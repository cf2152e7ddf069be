package app.membership

import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity

/** A callback of the saved members that does nothing with them. */
class NoopCallback : (List<MemberApiEntity>) -> Unit {
    override fun invoke(members: List<MemberApiEntity>) {}
}
