package app.transaction

import app.data.MembershipRepository
import app.helpers.ComposeHelpers
import app.paging.PageLoaded
import app.time.TimeProvider
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity
import dao.MembershipSectionEntity
import dao.MembershipSectionMemberEntity
import java.util.Date
import repository.ListRequest

/**
 * Saves a fetched page of a company's membership sections, the [pair] of its request and the sections:
 * a first page replaces the sections kept before; the sections, who they list and the page reached are
 * written (run in a database transaction).
 */
class SaveTransaction(
    @JvmField val pair: Pair<*, *>,
    @JvmField val repository: MembershipRepository,
    @JvmField val targetId: Long,
    @JvmField val action: Int,
) : Runnable {
    override fun run() {
        val request = pair.first as ListRequest
        @Suppress("UNCHECKED_CAST")
        val sections = pair.second as List<MembershipSectionApiEntity>
        if (request.page == 1) repository.deleteSection(targetId)
        repository.insertSections(sections.map { MembershipSectionEntity(it.id, targetId, it.name, null, System.nanoTime()) })
        repository.insertMembers(
            sections.flatMap { section -> section.members.map { MembershipSectionMemberEntity(section.id, it.userId, System.nanoTime()) } },
        )
        repository.insertCompanyMembers(targetId, sections.flatMap { it.members }, Date(TimeProvider.now().toEpochMilli()))
        if (sections.isNotEmpty()) {
            ComposeHelpers.setPageStatus(repository.cacheDao, MembershipRepository.sectionKey(request, targetId), PageLoaded(request.page))
        }
    }
}
