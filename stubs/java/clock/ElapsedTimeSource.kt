// Stand-in for Google's Clock interface under an invented name: elapsedRealtime() is the time since
// boot in milliseconds.
package clock

interface ElapsedTimeSource {
    fun elapsedRealtime(): Long
}
