package designsystem

import app.wds.button.ButtonSize

/** The design system's button sizes; spec is the size's measures. */
enum class WdsButtonSize(val spec: ButtonSize) {
    Regular(ButtonSize.medium),
}
