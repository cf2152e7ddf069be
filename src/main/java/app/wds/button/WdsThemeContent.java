/*
 * One Function2 class with two behaviours picked by index. Index 0 calls the stored content with
 * the composer and 0. Any other index reads an R.J_2 from the composer, takes its a() colour, and
 * composes l3.e_2.z with that colour; its content is a new index-0 instance around the same
 * content. Both branches use the same early-exit test on the change mask.
 */
package app.wds.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WdsThemeContent implements Function2 {
    public final int index;
    public final b0.a_2 content;

    /**
     * Parameter order (content, index) differs from field order, and the index stays fixed for the
     * instance's lifetime.
     */
    public WdsThemeContent(b0.a_2 content, int index) {
        this.index = index;
        this.content = content;
    }


    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Every value other than 0, negative ones included, takes the default branch.
        switch (this.index) {
            case 0: {
                T.p_2 composer = (T.p_2)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<anonymous>.<anonymous>.<anonymous> (WdsTheme.kt:34)");
                    }

                    this.content.invoke(composer, 0);
                    if (T.d_2.L()) {
                        T.d_2.b0();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                T.p_2 composer = (T.p_2)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<anonymous>.<anonymous> (WdsTheme.kt:31)");
                    }
                    if (T.d_2.L()) {
                        T.d_2.c0("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:100)");
                    }
                    // The value found under R.L_2.a must be an R.J_2, otherwise the cast throws.
                    R.J_2 themeColors = (R.J_2)composer.k(R.L_2.a);
                    if (T.d_2.L()) {
                        T.d_2.b0();
                    }

                    long surfaceColor = themeColors.a();
                    // Wraps the content (index 0) in a surface coloured from the theme.
                    l3.e_2.z(null, null, null, 0L, 0L, new ColorHolder(surfaceColor), 0.0F, b0.f_2.b(1746638313, new WdsThemeContent(content, 0), composer), composer, 12582912, 95);
                    if (T.d_2.L()) {
                        T.d_2.b0();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
