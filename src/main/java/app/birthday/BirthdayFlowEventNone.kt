/*
 * One shared instance; as a data object it prints its name.
 */
package app.birthday

data object BirthdayFlowEventNone : BirthdayFlowEvent()
