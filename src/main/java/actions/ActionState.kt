package actions

/** An item picker's state: the items chosen so far and what it is doing. */
data class ActionState(
    val items: List<Any>,
    val loading: Boolean,
    val submitting: Boolean,
    val emptyVisible: Boolean,
    val submitVisible: Boolean,
) {
    fun isLoading(): Boolean = loading || submitting

    fun isSubmitVisible(): Boolean = submitVisible
}
