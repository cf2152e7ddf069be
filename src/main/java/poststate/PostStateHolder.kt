package poststate

/** A post editor's state: whether it is submitting, can submit, and sends rather than saves. */
data class PostStateHolder(val submitting: Boolean, val submittable: Boolean, val sendMode: Boolean) {
    fun isSubmitting(): Boolean = submitting

    fun canSubmit(): Boolean = submittable

    fun isSendMode(): Boolean = sendMode
}
