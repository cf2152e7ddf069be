package designsystem

import app.wds.button.ButtonVariantStyle

/** The design system's button variants. */
object WdsButtonVariant {
    val Primary = ButtonVariantStyle()
}
