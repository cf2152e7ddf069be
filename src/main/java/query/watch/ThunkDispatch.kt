package query.watch

/** A click callback without arguments. */
fun interface ThunkDispatch {
    fun invoke()
}
