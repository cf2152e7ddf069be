/*
 * Carries the text to show; events with equal messages are equal.
 */
package app.birthday

data class BirthdayFlowEventSome(val message: String) : BirthdayFlowEvent()
