/*
 * The mutation that shows a message, or hides it when null.
 */
package app.store

import app.ui.UserMessage

data class SetMessage(val value: UserMessage?) : SceneMutation
