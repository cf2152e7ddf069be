package profileform

/** A text the user typed into one of a profile form's fields: the field, by its class, and the [text]. */
sealed class TextInput {
    abstract val text: String

    data class Title(override val text: String) : TextInput()

    data class Description(override val text: String) : TextInput()

    data class Url(override val text: String) : TextInput()
}
