package app.projects

/** The pending list's four actions. */
class PendingDetail(@JvmField val actions: Actions) : ProjectViewModelHolder {
    data class Actions(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
}
