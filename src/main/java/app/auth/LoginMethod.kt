package app.auth

/** How the user signed in; label is the form stored under "authenticationType". */
enum class LoginMethod(val label: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    LINKED_IN("linkedin"),
    PEOPLE("people"),
    GOOGLE("google");

    val value: String
        get() = label
}
