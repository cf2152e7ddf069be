package edit

/** The skill input: its text and whether the text can be added. */
data class ProfileState(val input: Input, val addEnabled: Boolean) {
    data class Input(val text: String?)
}
