package errors

/** A state the code can't be in (R8's merged exception: the flag and the reason code it was built with). */
class IllegalStateError(val recoverable: Boolean, val code: Int) : IllegalStateException("Unexpected state ($code)")
