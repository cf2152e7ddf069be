package app.designsystem

/** A button's look in each state. */
data class ButtonStyleSet(
    val default: ButtonStyle,
    val pressed: ButtonStyle,
    val focused: ButtonStyle,
    val hovered: ButtonStyle,
    val disabled: ButtonStyle,
)
