/*
 * Declares the hook a DiscoverSection query calls for each row with its nine columns. The
 * implementation decides which model each row becomes.
 */
package app.analytics.events

/** Builds the model of a DiscoverSection row. */
fun interface ProjectStore {
    fun createSection(
        sectionId: DiscoverSectionId,
        expiresAt: Rg.u_2,
        title: String,
        type: String,
        params: String?,
        itemType: DiscoverSectionType?,
        componentType: ComponentType?,
        countryCode: ItemKey,
        languageCode: PostPageKey,
    ): Any
}
