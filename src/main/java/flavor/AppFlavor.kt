package flavor

/** The product the app is built as: the main Visit app or the intern edition. */
enum class AppFlavor {
    VISIT,
    INTERN,
}
