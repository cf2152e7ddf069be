/*
 * Derives sets of five TextStyleParams, wrapped in ButtonColors, from one base style. createStyle
 * and createFocusedStyle both pass the base through unchanged as the first component. They build
 * the other four with TextStyleParams.copy, alternating AppColors.textPrimary and
 * AppColors.textSecondary as the third copy argument. createDefaultStyle builds a base from
 * scratch and hands it to createStyle.
 */
package app.wds.button;

public final class TextFieldStyles {
    // The last argument of copy marks which parameters keep the base style's values.
    public static ButtonColors createStyle(TextStyleParams baseStyle) {
        long textColor = AppColors.textPrimary;
        long backgroundColor = AppColors.textSecondary;
        // The first three copies share mask 55 and differ only in colour. The last one also
        // supplies a ColorHolder of AppColors.surface and uses mask 39, which is 55 with bit 16
        // cleared.
        return new ButtonColors(baseStyle, TextStyleParams.copy(baseStyle, 0L, textColor, null, 0.0F, 55), TextStyleParams.copy(baseStyle, 0L, backgroundColor, null, 0.0F, 55), TextStyleParams.copy(baseStyle, 0L, textColor, null, 0.0F, 55), TextStyleParams.copy(baseStyle, 0L, backgroundColor, new ColorHolder(AppColors.surface), 0.0F, 39));
    }

    public static ButtonColors createDefaultStyle() {
        ColorHolder borderColor = new ColorHolder(AppColors.surface);
        z.p0_2 dimensBase = Dimens.base;
        return createStyle(new TextStyleParams(null, null, 0L, 0L, borderColor, -1.0F, 15));
    }

    // Variants widen the base border width by 4.
    public static ButtonColors createFocusedStyle(TextStyleParams baseStyle) {
        long textColor = AppColors.textPrimary;
        int metricsFlags = Metrics.flags;
        float extraWidth = 4;
        float baseWidth = baseStyle.borderWidth;
        TextStyleParams first = TextStyleParams.copy(baseStyle, 0L, textColor, null, Dimens.combine(baseWidth, extraWidth), 23);
        long backgroundColor = AppColors.textSecondary;
        TextStyleParams second = TextStyleParams.copy(baseStyle, 0L, backgroundColor, null, Dimens.combine(baseWidth, extraWidth), 23);
        TextStyleParams third = TextStyleParams.copy(baseStyle, 0L, textColor, null, Dimens.combine(baseWidth, extraWidth), 23);
        long disabledColor = AppColors.surfaceVariant;
        long borderColor = AppColors.surface;
        // Unlike the first three, this copy passes AppColors.surfaceVariant as its second
        // argument, and width -1.0F with mask 3 instead of 23.
        TextStyleParams fourth = TextStyleParams.copy(baseStyle, disabledColor, backgroundColor, new ColorHolder(borderColor), -1.0F, 3);
        return new ButtonColors(baseStyle, first, second, third, fourth);
    }

}
