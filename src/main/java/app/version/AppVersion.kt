/*
 * Holds a three-part version ordered by major, then minor, then patch. Both the constructor and
 * copy are internal.
 */
package app.version

@ConsistentCopyVisibility
data class AppVersion internal constructor(val major: Int, val minor: Int, val patch: Int) :
    Comparable<AppVersion> {

    /**
     * Lower parts are checked only when the higher ones are equal: 1.4.0 against 1.3.9 returns a
     * positive result at minor.
     */
    override fun compareTo(other: AppVersion): Int {
        val majorDiff = major.compareTo(other.major)
        if (majorDiff != 0) {
            return majorDiff
        }

        val minorDiff = minor.compareTo(other.minor)
        if (minorDiff != 0) {
            return minorDiff
        }

        return patch.compareTo(other.patch)
    }

    /**
     * Prints the prefix "Version" rather than the class name.
     */
    override fun toString(): String = "Version(major=$major, minor=$minor, patch=$patch)"
}
