/*
 * PageAction carrying first-page data and whether the privacy coach was closed.
 */
package app.feature

import app.graphql.models.FirstPageData

internal data class SetOrUpdateFirstPage(
    val data: FirstPageData,
    val isPrivacySettingCoachClosed: Boolean,
) : PageAction()
