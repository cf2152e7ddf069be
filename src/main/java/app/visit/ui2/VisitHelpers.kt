package app.visit.ui2

object VisitHelpers {
    /** "major.minor.patch" as a comparable version; missing or non-numeric parts read as 0. */
    @JvmStatic
    fun parseVersion(version: String): KotlinVersion {
        val parts = version.split('.').map { (it.toIntOrNull() ?: 0).coerceIn(0, KotlinVersion.MAX_COMPONENT_VALUE) }
        return KotlinVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
    }
}
