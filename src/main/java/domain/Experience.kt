package domain

/** One experience of the life story, with the cards attached to it. */
data class Experience(
    @JvmField val id: String,
    @JvmField val detail: Detail,
    @JvmField val cards: List<CardEntry>,
) {
    data class Detail(
        @JvmField val content: Content,
    )

    /** Usually only one of the two is set. */
    data class Content(
        @JvmField val workExperience: WorkExperience? = null,
        @JvmField val education: Education? = null,
    )

    /** A card slot of the experience; [card] is null when the card was removed or is hidden. */
    data class CardEntry(
        @JvmField val card: ProfileCard?,
    )

    /** A partner organization of the app, shown as a tag beside the experience. */
    data class Partner(
        @JvmField val tag: String?,
    )
}
