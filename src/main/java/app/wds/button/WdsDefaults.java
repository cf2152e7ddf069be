/*
 * Shared defaults: a padding value built once when the class loads, and a factory that returns a
 * new base TextStyleParams on each call.
 */
package app.wds.button;

public abstract class WdsDefaults {
    public static final F.S_2 contentPadding;

    static {
        float horizontal = 16;
        float vertical = 4;
        // Horizontal 16 fills the first and third slots, and vertical 4 fills the second and
        // fourth.
        contentPadding = new F.S_2(horizontal, vertical, horizontal, vertical);
    }

    public static TextStyleParams defaultTextStyle() {
        L.d_2 shape = ShapeTokens.defaultShape;
        long background = AppColors.surface;
        long border = AppColors.outline;
        ColorHolder borderColor = new ColorHolder(border);
        int metricsFlags = Metrics.flags;
        z.p0_2 dimensBase = Dimens.base;
        return new TextStyleParams(null, shape, background, 0L, borderColor, 4, 9);
    }

}
