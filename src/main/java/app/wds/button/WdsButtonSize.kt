/*
 * Describes a button's size. Every preset below goes through the two-argument constructor, so the
 * presets differ only in height and text size while sharing ButtonMetrics.minWidth and one fixed
 * touch area.
 */
package app.wds.button

data class WdsButtonSize(
    val minWidth: d1.e_2,
    val height: d1.e_2,
    val touchArea: F.Q_2,
    val textSize: d1.m,
) {
    /**
     * Fills touchArea with 4, 6, 4, 6 in F.S_2's argument order, so large gets height 44 but the
     * same touch area as small.
     */
    constructor(
        height: d1.e_2,
        textSize: d1.m
    ) : this(
        minWidth = ButtonMetrics.minWidth,
        height = height,
        touchArea = F.S_2(d1.e_2(4f), d1.e_2(6f), d1.e_2(4f), d1.e_2(6f)),
        textSize = textSize,
    )

    companion object {
        @JvmField
        val small = WdsButtonSize(d1.e_2(32f), H7.u0_2.D(14))

        @JvmField
        val medium = WdsButtonSize(d1.e_2(36f), H7.u0_2.D(14))

        @JvmField
        val large = WdsButtonSize(d1.e_2(44f), H7.u0_2.D(16))

        init {
            // Constructed and discarded; no field holds this size.
            WdsButtonSize(d1.e_2(52f), H7.u0_2.D(16))
        }

        @JvmField
        val compact = WdsButtonSize(d1.e_2(28f), H7.u0_2.D(12))
    }
}
