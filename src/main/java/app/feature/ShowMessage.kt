/*
 * Carries one UserMessage; ListContent holds a single UserMessage or null at a time.
 */
package app.feature

import app.ui.UserMessage

data class ShowMessage(val message: UserMessage) : ListMutation
