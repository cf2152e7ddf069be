package flavor

object AppFlavors {
    /** This build's flavor. */
    @JvmField
    val current: AppFlavor = AppFlavor.VISIT
}
