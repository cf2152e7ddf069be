// Stand-in for the error Google's measurement library throws when a value can't be encoded, under
// an invented name: code says which step failed (21: encrypting a value), cause what went wrong.
package core

class IllegalStateError(@JvmField val code: Int, cause: Throwable) : IllegalStateException("Error code $code", cause)
