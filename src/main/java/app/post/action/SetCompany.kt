/*
 * Edit action that wraps one Company value; as a data class it gets value-based equality and copy.
 */
package app.post.action

import app.analytics.events.Company

data class SetCompany(val company: Company) : EditAction()
