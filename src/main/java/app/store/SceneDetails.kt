package app.store

import java.time.LocalDate

/**
 * The fields of an entry being edited. [selectedId] is the id of the suggestion the name was
 * picked from, null when the name was typed.
 */
data class SceneDetails(
    val selectedId: String?,
    val name: String,
    val description: String,
    val category: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val location: String,
    val capacity: Int?,
    val note: String,
) {
    companion object {
        val EMPTY = SceneDetails(null, "", "", null, null, null, "", null, "")
    }
}
