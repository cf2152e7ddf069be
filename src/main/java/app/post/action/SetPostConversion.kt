/*
 * Edit action that wraps a single PostConversion value and compares by value as a data class.
 */
package app.post.action

import app.analytics.events.PostConversion

data class SetPostConversion(
    val postConversion: PostConversion
) : EditAction()
