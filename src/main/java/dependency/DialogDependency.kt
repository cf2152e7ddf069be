package dependency

/**
 * Marks a Hilt dialog fragment as injected; kind names the dialog (1: the application-limit
 * dialog, whose only dependency is its view model factory).
 */
class DialogDependency(@JvmField val kind: Int)
