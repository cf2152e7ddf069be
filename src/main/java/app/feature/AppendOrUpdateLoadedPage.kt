/*
 * Page action holding loaded connection page data plus the previous end cursor.
 */
package app.feature

import app.graphql.models.ConnectionPageData

data class AppendOrUpdateLoadedPage(
        val data: ConnectionPageData,
        val prevEndCursor: String
) : PageAction()
