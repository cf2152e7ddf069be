/*
 * Drives the membership loading pipeline as one function whose behaviour depends on action. Each
 * step builds further instances of itself wrapped in MappingFunction. Action 0 starts a network
 * fetch of sections for targetId when given true. Action 1 inspects a section record and its
 * fetched entities and decides whether members must also be fetched. Action 2, like any other
 * action, saves a fetched pair in a database transaction.
 */
package app.membership

import app.api.MembershipApi
import app.apply.CaptureFunction
import app.cache.MembershipCacheValue
import app.country.MappingFunction as CountryMappingFunction
import app.data.CacheDao
import app.data.MembershipRepository
import app.api.fieldsets.GroupFields
import app.helpers.ComposeHelpers
import app.transaction.SaveTransaction
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity
import com.milarex.android.visit.data.database.VisitDatabase

class MembershipFetchFunction(
    @JvmField val repository: MembershipRepository,
    @JvmField val targetId: Long,
    @JvmField val action: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? =
        when (action) {
            0 -> {
                val needsFetch = o as Boolean
                if (needsFetch) {
                    // Chain order: sections are captured into collector through MappingFunction
                    // index 5. The save then runs through index 6, which MappingFunction handles
                    // in d. The decision step runs last, through index 1 in apply.
                    val collector = ResultCollector()
                    val sectionFields = GroupFields.basicFields
                    val memberFields = GroupFields.expandedFields
                    val api = repository.api as MembershipApi
                    val sections = api.getMembershipSections(targetId, 1, 4, sectionFields, memberFields)
                    val collected = Sf.d_2(sections, MappingFunction(5, CaptureFunction(29, collector)), 1)
                    // Saves the fetched sections, then decides whether members must be fetched too.
                    val saved = Sf.b_2(collected, MappingFunction(6, MembershipFetchFunction(repository, targetId, 2)), 1)
                    Nf.a_2(saved, 4, MappingFunction(1, MembershipFetchFunction(repository, targetId, 1)))
                } else {
                    // A false input skips every fetch and save.
                    Nf.e_2.r
                }
            }
            1 -> {
                val pair = o as Pair<*, *>
                val section = pair.first as SectionRecord
                @Suppress("UNCHECKED_CAST")
                val sections = pair.second as List<MembershipSectionApiEntity>
                // Members are fetched when the section list is empty or holds fewer than 8 members
                // in total. Example: sections with 2, 3 and 2 members sum to 7 and trigger a
                // fetch. A total of 8 or more returns the sections unchanged via just.
                val result =
                    if (sections.isEmpty()) {
                        // Only the empty case marks the section's cache key, derived from the
                        // section record and targetId, with MembershipCacheValue before fetching.
                        ComposeHelpers.setPageStatus(
                            repository.cacheDao as CacheDao,
                            MembershipRepository.sectionKey(section, targetId),
                            MembershipCacheValue.INSTANCE,
                        )
                        Bh.c_2.a.a("Membership section is empty, fetching members.")
                        val members = repository.fetchMembers(targetId, NoopCallback())
                        Sf.d_2(members, MappingFunction(2, CountryMappingFunction(9)), 1)
                    } else {
                        var memberCount = 0
                        for (entity in sections) {
                            memberCount += entity.members.size
                        }
                        if (memberCount < 8) {
                            Bh.c_2.a.a("Membership section has data but not enough members.")
                            val members = repository.fetchMembers(targetId, NoopCallback())
                            val mapped = Sf.d_2(members, MappingFunction(3, CountryMappingFunction(10)), 1)
                            // The sections list from the incoming pair is passed into the second
                            // mapping step through CaptureFunction.
                            Sf.d_2(mapped, MappingFunction(4, CaptureFunction(28, sections)), 1)
                        } else {
                            Ef.q_2.just(sections)
                        }
                    }
                Nf.c_2(3, result)
            }
            2 -> {
                val pair = o as Pair<*, *>
                // Action 2 and the else branch do the same work and build the transaction with 3
                // whichever action ran. MappingFunction.d discards the Unit result.
                val transaction = SaveTransaction(pair, repository, targetId, 3)
                (repository.database as VisitDatabase).p(transaction)
                Unit
            }
            else -> {
                val pair = o as Pair<*, *>
                val transaction = SaveTransaction(pair, repository, targetId, 3)
                (repository.database as VisitDatabase).p(transaction)
                Unit
            }
        }
}
