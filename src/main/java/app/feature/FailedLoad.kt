/*
 * A UiState carrying the ApiException; toString labels it Failed.
 */
package app.feature

data class FailedLoad(val error: ApiException) : UiState() {
    override fun toString(): String = "Failed(error=$error)"
}
