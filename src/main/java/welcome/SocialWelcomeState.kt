package welcome

/** The social welcome screen's state: whether a sign-up is being processed. */
data class SocialWelcomeState(private val processing: Boolean) {
    fun isProcessing(): Boolean = processing
}
