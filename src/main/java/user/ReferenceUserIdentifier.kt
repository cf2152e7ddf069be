/*
 * Names a user by a reference string instead of an id.
 */
package user

data class ReferenceUserIdentifier(val reference: String) : UserIdentifier
