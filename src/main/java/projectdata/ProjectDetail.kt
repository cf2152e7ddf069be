package projectdata

import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity
import com.milarex.android.visit.data.api.entity.v2.ProjectDetailApiEntity

/** A project (job post) as its detail screen shows it; what the server leaves out stays null. */
data class ProjectDetail(
    @JvmField val id: Long,
    val title: String?,
    val label: String?,
    val hiringTypes: List<HiringType>?,
    val exposedCandidateCount: Int?,
    @JvmField val isMeetup: Boolean?,
    val meetupConfiguration: MeetupConfiguration?,
    private val scouted: Boolean?,
    val isClosed: Boolean,
    val locationName: String?,
    val address: String?,
    val description: String?,
    val usesWebView: Boolean?,
    val isRecommendable: Boolean?,
    val what: String?,
    val why: String?,
    val how: String?,
    val coverImage: CaptionedImageApiEntity?,
    val images: List<CaptionedImageApiEntity>,
    val isBookmarked: Boolean,
    val companyId: Long?,
) {
    /** Whether the candidates were scouted by the company (true) or recommended (false). */
    fun isScouted(): Boolean? = scouted

    data class HiringType(val hiringType: String, val label: String?)

    data class MeetupConfiguration(val capacity: Int?, val date: String?, val isOnline: Boolean?)

    companion object {
        /** The screen's project from the server's: the title, what it looks for and where, its descriptions, images and meetup settings. */
        fun from(entity: ProjectDetailApiEntity) = ProjectDetail(
            id = entity.id, title = entity.title, label = entity.lookingFor, hiringTypes = null,
            exposedCandidateCount = entity.candidateCount, isMeetup = entity.isMeetup,
            meetupConfiguration = entity.meetupConfiguration?.let { MeetupConfiguration(it.capacity, it.heldAt, it.isOnline) },
            scouted = null, isClosed = false, locationName = entity.location, address = entity.location,
            description = entity.plainDescription, usesWebView = false, isRecommendable = true, what = entity.whatPlainDescription,
            why = entity.whyPlainDescription, how = entity.howPlainDescription, coverImage = null, images = entity.images.orEmpty(), isBookmarked = entity.bookmarked,
            companyId = entity.companyId,
        )
    }
}
