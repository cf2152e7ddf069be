/*
 * List item holding a user's display fields, days since impression, an optional source label and a
 * connected-user name with a remaining count.
 */
package app.feature

import app.graphql.fragments.SourceLabel

data class ImpressionUserItem(
        val userId: Int,
        val avatarUrl: String,
        val name: String,
        val description: String,
        val daysSinceImpression: Int,
        val sourceLabel: SourceLabel?,
        val connectedUserName: String?,
        val connectedUserRemainingCount: Int
) : ListItem()
