// Stand-in for kotlin.time.Duration's companion under an invented name: the Java mappers read [marker] only
// to initialise the Duration class before building their constants; its value is not used.
package time

object Durations {
    @JvmField
    val marker: Int = 0
}
