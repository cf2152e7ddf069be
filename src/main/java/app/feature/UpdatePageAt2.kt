/*
 * Action updating the page at an index with an optional fragment, optionally clearing later pages.
 */
package app.feature

import app.graphql.fragments.ConnectionFragment

data class UpdatePageAt2(
        val pageIndex: Int,
        val connectionFragment: ConnectionFragment?,
        val shouldClearLaterPages: Boolean
) : Action()
