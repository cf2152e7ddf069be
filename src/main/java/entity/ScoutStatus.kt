package entity

/** How open the member is to scout messages, as the profile's scout-status dropdown lists them; [value] is the API's name. */
enum class ScoutStatus(@JvmField val value: String) {
    NEVER("NEVER"),
    SOMETIMES("SOMETIMES"),
    ALWAYS("ALWAYS"),
}
