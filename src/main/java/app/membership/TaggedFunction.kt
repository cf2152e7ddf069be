package app.membership

import retrofit2.HttpException

/**
 * A function merged with others of the same shape; kind picks the body. Kind 0 answers the email
 * check's failure: the accounts server answers 404 for an email no account has, which reads as
 * false (not registered); any other failure is rethrown.
 */
class TaggedFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val error = value as Throwable
            if (error is HttpException && error.code() == 404) false else throw error
        }
        else -> throw IllegalStateException("Unknown function kind $kind")
    }
}
