/*
 * Edit action that wraps a single PostSpace value and compares by value as a data class.
 */
package app.post.action

import app.analytics.events.PostSpace

data class SetPostSpace(val postSpace: PostSpace) : EditAction()
