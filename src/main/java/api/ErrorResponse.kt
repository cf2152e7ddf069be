package api

import kotlinx.serialization.Serializable

/** The body of an error answer of the app's server: `{"error": {"message": "..."}}`. */
@Serializable
data class ErrorResponse(val error: Error) {
    @Serializable
    data class Error(val message: String)
}
