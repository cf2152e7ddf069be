package calls

/** A call of the account service that gives a [T]. */
interface AuthCall<T>
