package bus

/** The analytics actions dispatched in this process, in order (this build sends them to no analytics service). */
object PendingEvents {
    @JvmField
    val events = ArrayList<Any>()
}
