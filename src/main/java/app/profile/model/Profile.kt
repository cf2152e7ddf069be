package app.profile.model

import domain.AppendixCategory
import domain.Experience
import domain.IndividualCardEntry
import graphql.SocialProfile
import images.PostSpaceId

/**
 * A member's profile as the profile tab shows it: the texts at the top, the cards, the
 * experiences of the life story, the appendix (skills and professional items) and the links.
 */
data class Profile(
    @JvmField val id: String,
    @JvmField val tagline: String?,
    @JvmField val introduction: String?,
    @JvmField val statement: String?,
    @JvmField val avatar: Avatar?,
    @JvmField val individualCards: List<IndividualCardEntry>,
    @JvmField val experiences: List<Experience>,
    @JvmField val appendix: Appendix,
    @JvmField val links: Links,
) {
    data class Avatar(
        @JvmField val image: PostSpaceId?,
    )

    data class Appendix(
        @JvmField val categories: List<AppendixCategory>,
    )

    /** The links in two forms: [section] as the tab shows them, [page] as the server pages them. */
    data class Links(
        @JvmField val section: Section,
        @JvmField val page: Page,
    )

    data class Section(
        @JvmField val isExternalLinkVisible: Boolean,
        @JvmField val externalLinks: List<ExternalLinkEntry>,
        @JvmField val socialLinks: List<SocialLinkEntry>,
        @JvmField val enabledSocialTypes: Set<SocialProfile.Type>,
    )

    data class ExternalLinkEntry(
        @JvmField val link: ExternalLink,
    )

    data class SocialLinkEntry(
        @JvmField val socialLink: SocialProfile,
    )

    data class Page(
        @JvmField val edges: List<LinkEdge>,
    )
}
