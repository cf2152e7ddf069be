/*
 * Runs one of three jobs chosen by action, with value and target meaning something different for
 * each. Actions 0 and 1 take value as a membership id and read the cached member entries for it.
 * When the first entry is stale, they mark the "Members;" and "MembershipSection;" page keys with
 * SectionCacheValue and delete the cached members and section. The two actions differ only in the
 * repository type of target and how the member store is reached. Any other action treats target as
 * a K_2 and value as a requested count, updating its u, v, w and x fields.
 */
package app.membership

import app.cache.SectionCacheValue
import app.data.CacheDao
import app.data.MembershipRepository
import app.entity.MemberCacheEntry
import app.format.MembershipFieldPaths
import app.helpers.ComposeHelpers
import app.time.TimeProvider
import java.time.temporal.ChronoUnit
import java.util.Date

class CacheTask(
    @JvmField val action: Int,
    @JvmField val value: Long,
    @JvmField val target: Any,
) : Runnable {
    /**
     * Each branch casts target with as, so a target of the wrong type for the given action throws
     * ClassCastException.
     */
    override fun run() {
        when (action) {
            0 -> {
                val repository = target as MembershipRepository
                val memberStore = repository.memberStore as MembershipRepository
                val id = value
                val entries: ArrayList<MemberCacheEntry> = memberStore.setMemberCache(id)
                // Only the first entry decides staleness, and an empty list leaves everything in
                // place. Example: an entry updated at 10:00 with now at 11:30 gives a cutoff of
                // 10:30, which is after it, so the data is deleted. With now at exactly 11:00 the
                // cutoff equals updatedAt, after returns false, and the data is kept.
                val latest = entries.getOrNull(0)
                if (latest != null) {
                    val instant = TimeProvider.now().minus(1L, ChronoUnit.HOURS)
                    // Cached data older than one hour is removed.
                    if (Date(instant.toEpochMilli()).after(latest.updatedAt)) {
                        Bh.c_2.a.h(MembershipFieldPaths.surround(id, "Data for ", " is outdated, deleting data from DB."))
                        val membersKey = "Members;" + id
                        val outdated = SectionCacheValue.INSTANCE
                        val cacheDao = repository.cacheDao as CacheDao
                        // Both page keys are reset before any rows are deleted, and the ids
                        // deleted come from the same entries list that was checked.
                        ComposeHelpers.setPageStatus(cacheDao, membersKey, outdated)
                        ComposeHelpers.setPageStatus(cacheDao, "MembershipSection;" + id, outdated)
                        val ids = entries.map { it.id }
                        val store = repository.memberStore as MembershipRepository
                        store.deleteMembers(ids)
                        store.deleteSection(id)
                    }
                }
            }
            1 -> {
                val repository = target as VisitRepository
                val id = value
                // Same flow as action 0, but the read and the deletes both go through
                // repository.membershipRepository, and cacheDao needs no cast.
                val entries: ArrayList<MemberCacheEntry> = repository.membershipRepository.setMemberCache(id)
                val latest = entries.getOrNull(0)
                if (latest != null) {
                    val instant = TimeProvider.now().minus(1L, ChronoUnit.HOURS)
                    // Cached data older than one hour is removed.
                    if (Date(instant.toEpochMilli()).after(latest.updatedAt)) {
                        Bh.c_2.a.h(MembershipFieldPaths.surround(id, "Data for ", " is outdated, deleting data from DB."))
                        val membersKey = "Members;" + id
                        val outdated = SectionCacheValue.INSTANCE
                        val cacheDao = repository.cacheDao
                        ComposeHelpers.setPageStatus(cacheDao, membersKey, outdated)
                        ComposeHelpers.setPageStatus(cacheDao, "MembershipSection;" + id, outdated)
                        val ids = entries.map { it.id }
                        val membershipRepository = repository.membershipRepository
                        membershipRepository.deleteMembers(ids)
                        membershipRepository.deleteSection(id)
                    }
                }
            }
            else -> {
                val subscription = target as androidx.lifecycle.K_2
                val requested = value
                // A non-positive request sets u before reporting, so later requests are ignored
                // and this branch reports the error at most once.
                if (!subscription.u) {
                    if (requested <= 0L) {
                        subscription.u = true
                        if (subscription.v) {
                            subscription.t.k(subscription)
                            subscription.v = false
                        }
                        subscription.x = null
                        subscription.r_3.onError(IllegalArgumentException("Non-positive request"))
                    } else {
                        val current = subscription.w
                        // Example: with w at Long.MAX_VALUE - 5 and a request of 10, the sum wraps
                        // to a negative number below current, so w becomes Long.MAX_VALUE.
                        val total = requested + current
                        // Saturates at Long.MAX_VALUE on overflow.
                        subscription.w = if (total < current) Long.MAX_VALUE else total
                        // The first positive request sets v and calls t.f with s. Later positive
                        // requests instead pass any pending x to b and clear it.
                        if (!subscription.v) {
                            subscription.v = true
                            subscription.t.f(subscription.s, subscription)
                        } else {
                            val pending = subscription.x
                            if (pending != null) {
                                subscription.b(pending)
                                subscription.x = null
                            }
                        }
                    }
                }
            }
        }
    }
}
