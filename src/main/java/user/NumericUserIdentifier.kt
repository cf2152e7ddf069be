/*
 * Names a user by a wrapped numeric id.
 */
package user

data class NumericUserIdentifier(val id: UserId) : UserIdentifier
