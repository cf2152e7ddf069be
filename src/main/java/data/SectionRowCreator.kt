/*
 * Turns the columns of a DiscoverSection.sq row into a DiscoverSection, with kind naming which
 * query is being mapped.
 */
package data

import app.analytics.events.ComponentType
import app.analytics.events.DiscoverSection
import app.analytics.events.DiscoverSectionId
import app.analytics.events.DiscoverSectionType
import app.analytics.events.ItemKey
import app.analytics.events.PostPageKey
import app.analytics.events.ProjectStore
import app.locale.CountryCode
import app.locale.LanguageCode

/** The row factory of DiscoverSection.sq's queries (kinds 1 and 2: selectAll, selectMinByExpiresAt). */
class SectionRowCreator(private val kind: Int) : ProjectStore {
    /**
     * Kinds 1 and 2 build the same row. Any other kind throws IllegalStateException, so a creator
     * made with an unknown kind fails on its first row, not when it is built.
     */
    override fun createSection(
        sectionId: DiscoverSectionId,
        expiresAt: Rg.u_2,
        title: String,
        type: String,
        params: String?,
        itemType: DiscoverSectionType?,
        componentType: ComponentType?,
        countryCode: ItemKey,
        languageCode: PostPageKey,
    ): Any = when (kind) {
        // The country and language keys are unwrapped by value and rewrapped as CountryCode and
        // LanguageCode.
        1, 2 -> DiscoverSection(
            sectionId, expiresAt, title, type, params, itemType, componentType,
            CountryCode(countryCode.value), LanguageCode(languageCode.value),
        )
        else -> throw IllegalStateException("SectionRowCreator kind $kind")
    }
}
