package helpers

/** Holds the callback its helper events go to. */
interface HelperHolder {
    val helperCallback: (HelperEvent) -> Unit
}
