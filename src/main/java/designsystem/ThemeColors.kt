package designsystem

/** The design system's colors by role, as packed Compose Color values. */
object ThemeColors {
    val PrimaryText: Long = Colors.textPrimary
}
