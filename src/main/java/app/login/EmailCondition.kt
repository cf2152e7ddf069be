package app.login

/**
 * Why the welcome screen asks for an e-mail: the first three are the view model's states, the
 * last three the provider-side problems the screen explains with a message.
 */
enum class EmailCondition {
    HAS_EMAIL,
    NEEDS_EMAIL,
    ALREADY_REGISTERED,
    NEW_EMAIL,
    EMAIL_SAME_AS_PREVIOUS,
    EMAIL_OUTSIDE_OF_DOMAIN,
}
