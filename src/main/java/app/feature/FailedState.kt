/*
 * A BaseResultState carrying the ApiException; toString also prints Failed.
 */
package app.feature

data class FailedState(val error: ApiException) : BaseResultState() {
    override fun toString(): String = "Failed(error=$error)"
}
