// Stand-in for the default settings of Firebase Remote Config's ConfigFetchHandler.
package configvalues

object ConfigDefaults {
    /** Twelve hours: the interval Remote Config waits between fetches unless told otherwise. */
    const val MINIMUM_FETCH_INTERVAL: Long = 43200L
}
