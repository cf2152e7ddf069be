package controllers

/** Told when a tracked constraint changes. */
fun interface ConstraintListener {
    fun onConstraintChanged(value: Any?)
}
