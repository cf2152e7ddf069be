/*
 * Describes one discover section: its identity, expiry time, display text, optional params, item
 * and component types, and the country and language it targets.
 */
package app.analytics.events

import app.locale.CountryCode
import app.locale.LanguageCode

data class DiscoverSection(
    val sectionId: DiscoverSectionId,
    val expiresAt: Rg.u_2,
    val title: String,
    val type: String,
    val params: String?,
    val itemType: DiscoverSectionType?,
    val componentType: ComponentType?,
    val countryCode: CountryCode,
    val languageCode: LanguageCode
)
