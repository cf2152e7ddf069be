/*
 * Defines two fixed theme sets of button styles, light and dark, each giving primary, secondary
 * and clear a style set. The styles are built eagerly when the companion loads, and all of them
 * use ButtonShapes.rounded, so the themes differ only in colors, fills, borders and elevation.
 * Within every five-style list the last entry switches to a Disabled palette color, while the
 * other entries vary only in content or accent color.
 */
package app.wds.button

import fill.Fills

/**
 * Holds one ButtonStateStyles per button kind. Both companion values fill all three.
 */
data class WdsButtonVariants(
    val primary: ButtonStateStyles,
    val secondary: ButtonStateStyles,
    val clear: ButtonStateStyles,
) {
    companion object {
        @JvmField
        val lightVariants = run {
            // This is the only gradient fill in either theme. Light primary and light secondary
            // each pass a single style to ButtonStyles.uniform, with elevation 4 for primary and 0
            // for secondary.
            val primary = ButtonStyles.uniform(
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    background = Fills.gradient(ButtonBrushes.primary),
                    elevation = ButtonElevation(4f),
                )
            )
            val secondary = ButtonStyles.uniform(
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.dark,
                    background = SolidFill(ButtonPalette.light),
                    elevation = ButtonElevation(0f),
                )
            )
            // All five clear styles keep the same o0.t_2.h fill and set no elevation, so only the
            // content color changes: dark first, darkSubtle for the middle three, and darkDisabled
            // last.
            val clear = ButtonStateStyles(
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.dark,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.darkSubtle,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.darkSubtle,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.darkSubtle,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.darkDisabled,
                    background = SolidFill(o0.t_2.h),
                ),
            )

            WdsButtonVariants(primary, secondary, clear)
        }

        @JvmField
        val darkVariants = run {
            // Dark primary reuses light secondary's colors, dark content on a light solid fill,
            // but raises the elevation to 4.
            val primary = ButtonStyles.uniform(
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.dark,
                    background = SolidFill(ButtonPalette.light),
                    elevation = ButtonElevation(4f),
                )
            )
            // The first four styles draw a 1-unit border colored by o0.t_2.b(0.2F, o0.t_2.e). They
            // differ in accent color: none, overlay, overlayStrong, then overlay. The fifth drops
            // the border and pairs lightDisabled with overlayStrong. Every style here uses
            // elevation -1.
            val secondary = ButtonStateStyles(
                ButtonStyle(
                    border = H4.j_2.e(d1.e_2(1f), o0.t_2.b(0.2F, o0.t_2.e)),
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    background = SolidFill(o0.t_2.h),
                    elevation = ButtonElevation(-1f),
                ),
                ButtonStyle(
                    border = H4.j_2.e(d1.e_2(1f), o0.t_2.b(0.2F, o0.t_2.e)),
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    accentColor = ButtonPalette.overlay,
                    background = SolidFill(o0.t_2.h),
                    elevation = ButtonElevation(-1f),
                ),
                ButtonStyle(
                    border = H4.j_2.e(d1.e_2(1f), o0.t_2.b(0.2F, o0.t_2.e)),
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    accentColor = ButtonPalette.overlayStrong,
                    background = SolidFill(o0.t_2.h),
                    elevation = ButtonElevation(-1f),
                ),
                ButtonStyle(
                    border = H4.j_2.e(d1.e_2(1f), o0.t_2.b(0.2F, o0.t_2.e)),
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    accentColor = ButtonPalette.overlay,
                    background = SolidFill(o0.t_2.h),
                    elevation = ButtonElevation(-1f),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.lightDisabled,
                    accentColor = ButtonPalette.overlayStrong,
                    background = SolidFill(o0.t_2.h),
                    elevation = ButtonElevation(-1f),
                ),
            )
            // Mirrors light clear with light palette colors: lightStrong first, light for the
            // middle three, and lightDisabled last, all on the o0.t_2.h fill.
            val clear = ButtonStateStyles(
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.lightStrong,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.light,
                    background = SolidFill(o0.t_2.h),
                ),
                ButtonStyle(
                    shape = ButtonShapes.rounded,
                    contentColor = ButtonPalette.lightDisabled,
                    background = SolidFill(o0.t_2.h),
                ),
            )
            WdsButtonVariants(primary, secondary, clear)
        }
    }
}
