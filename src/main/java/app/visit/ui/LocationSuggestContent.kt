/*
 * Draws one of three pieces of UI from a text, a subtitle and a kind when invoked with a composer
 * and a changed-flags number. Kind 0 shows a title, using a resource string when text is empty,
 * plus a subtitle only when one is given. Kind 1 shows a row of a cached pin icon, a label and a
 * trailing icon. Any other kind builds a new kind-1 instance with the same strings and passes it
 * as content to l3.e_2.z. Every branch first tests changed and composer.x(), and calls
 * composer.L() instead of drawing when both conditions hold.
 */
package app.visit.ui

import F.W_2
import F.Z_2
import G4.H_2
import R.d2_2
import composeutil.ComposeHelper
import app.wds.button.AppColors
import designsystem.Typography
import app.wds.button.WdsTypography
import icons.LocationPinIcon
import o0.S_2

/* ------------------------------------------------------------------ */
/*  Composable content lambdas for the history suggestion item and    */
/*  the location input field                                          */
/* ------------------------------------------------------------------ */

class LocationSuggestContent(
    val text: String,
    val kind: Int,
    val subtitle: String,
) : Function2<Any?, Any?, Unit> {

    /**
     * c must be a T.p_2 and changed a Number in every branch; otherwise the casts throw.
     */
    override fun invoke(c: Any?, changed: Any?) {
        when (kind) {
            // History suggestion: title (placeholder when empty) and optional subtitle
            0 -> {
                val composer = c as T.p_2
                // Only the low two bits of changed are tested. With changed = 6, 6 and 3 gives 2,
                // so if composer.x() is true the body is skipped and composer.L() runs. With
                // changed = 4 the result is 0, so the body always draws.
                if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The trace section opens only when T.d_2.L() is true; in this branch the
                    // matching T.d_2.b0() runs only if endGroupAndNode returns true.
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.visit.search.ui.suggest.HistorySuggestItem.<anonymous> (HistorySuggestItem.kt:44)")
                    }
                    val arrangement = F.j_2.g(2f)
                    val modifier = h0.l_2.r
                    // The measure policy uses the 2f arrangement above, and with the modifier it
                    // feeds the setup that follows.
                    val measurePolicy = F.u_2.a(arrangement, h0.b_2.D, composer, 6)
                    val hash = T.d_2.H(composer)
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val factory = G0.i.b
                    // Setup runs in a fixed order: composer.V(), then composer.l(factory) when
                    // composer.O is true and composer.e0() otherwise, then measure policy, local
                    // map, hash and modifier.
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, measurePolicy, G0.i.e)
                    T.d_2.X(composer, localMap, G0.i.d)
                    val setHash = G0.i.f
                    // The key hash is written only when composer.O is true or composer.G() differs
                    // from the hash read earlier, so an unchanged hash is not rewritten.
                    if (composer.O || composer.G() != hash) {
                        ComposeHelper.setCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    T.d_2.X(composer, materialized, G0.i.c)
                    composer.R(-486136138)
                    // With text "" the title is the resource string; with text "Paris" it is
                    // "Paris". The R/p(false) pair brackets just this choice.
                    val title = if (text.isEmpty()) H7.u0_2.Q(2132018179, composer) else text
                    composer.p(false)
                    // Colour follows the same emptiness test, so the fallback title appears in
                    // textTertiary and real text in textPrimary.
                    val color = if (text.isNotEmpty()) AppColors.textPrimary else AppColors.textTertiary
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal = WdsTypography.LocalTypography
                    // Typography is read from LocalTypography through composer.k, inside its own
                    // guarded trace section.
                    val typography = composer.k(typographyLocal) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    // The title uses the body style; the subtitle call below repeats every
                    // argument except text, colour and caption style.
                    d2_2.b(title, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, typography.body, composer, 0, 3120, 55290)
                    composer.R(-486124991)
                    // An empty subtitle adds nothing, so only the title is drawn.
                    if (subtitle.isNotEmpty()) {
                        val subtitleColor = AppColors.textSecondary
                        if (T.d_2.L()) {
                            T.d_2.c0("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                        }
                        val subtitleTypography = composer.k(typographyLocal) as Typography
                        if (T.d_2.L()) {
                            T.d_2.b0()
                        }
                        d2_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleTypography.caption, composer, 0, 3120, 55290)
                    }
                    // Closes what composer.V() opened; its boolean result decides whether the
                    // trace section is closed.
                    if (ComposeHelper.endGroupAndNode(composer, false, true)) {
                        T.d_2.b0()
                    }
                }
            }

            // Read-only trigger row: pin icon + text + trailing expand icon
            1 -> {
                val composer = c as T.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.visit.onboarding.ui.location.LocationInputField.<anonymous>.<anonymous> (LocationInputField.kt:52)")
                    }
                    val modifier = h0.l_2.r
                    val spacing = 12f
                    // 8f is passed first and spacing three times; the same 12f also sets the
                    // arrangement gap between the row's children.
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, 8f, spacing, spacing, spacing)
                    val measurePolicy = W_2.a(F.j_2.g(spacing), h0.b_2.B, composer, 54)
                    val hash = T.d_2.H(composer)
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, padded)
                    val factory = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, measurePolicy, G0.i.e)
                    T.d_2.X(composer, localMap, G0.i.d)
                    val setHash = G0.i.f
                    if (composer.O || composer.G() != hash) {
                        ComposeHelper.setCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    T.d_2.X(composer, materialized, G0.i.c)
                    val rowScope = Z_2.a

                    // The pin icon is built once and cached
                    var pin = LocationPinIcon.cache
                    // On first use, a 24 by 24 vector with a 0xFF000000 fill is built and stored
                    // in LocationPinIcon.cache; later calls reuse the stored object.
                    if (pin == null) {
                        val builder = u0.d_2("LocationPin", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
                        val fill = S_2(o0.o_2.d(0xFF000000))
                        val path = H_2(7)
                        // Outer teardrop
                        path.i(5f, 9f)
                        path.f(5f, 13.8021f, 11.9712f, 21.9663f, 11.9999f, 21.9999f)
                        path.f(11.9999f, 21.9999f, 19f, 13.812f, 19f, 9f)
                        path.f(19f, 7.057f, 18.2165f, 5.307f, 16.9497f, 4.036f)
                        path.f(15.683f, 2.774f, 13.933f, 2f, 12f, 2f)
                        path.f(8.134f, 2f, 5f, 5.114f, 5f, 9f)
                        path.e()
                        // Inner circle cutout
                        path.i(12f, 6.375f)
                        path.f(10.55f, 6.375f, 9.375f, 7.55f, 9.375f, 9f)
                        path.f(9.375f, 10.45f, 10.55f, 11.625f, 12f, 11.625f)
                        path.f(13.45f, 11.625f, 14.625f, 10.45f, 14.625f, 9f)
                        path.f(14.625f, 7.55f, 13.45f, 6.375f, 12f, 6.375f)
                        path.e()
                        // The finished path and fill are attached to builder before builder.c()
                        // yields the value that is cached.
                        u0.d_2.b(builder, path.r, 1, fill)
                        pin = builder.c()
                        LocationPinIcon.cache = pin
                    }
                    val iconColor = AppColors.textTertiary
                    // The pin uses a 20f size modifier and the tertiary colour, matching the
                    // trailing icon.
                    R.u0_2.b(pin, "location pin", androidx.compose.foundation.layout.c_2.i(modifier, 20f), iconColor, composer, 432, 0)

                    // When text is empty the subtitle is shown instead. For example, text "" and
                    // subtitle "Choose" shows "Choose" in textTertiary, while text "Oslo" shows
                    // "Oslo" in textPrimary.
                    val label = if (text.isEmpty()) subtitle else text
                    // Only the label takes its modifier from Z_2.a applied to the row scope; the
                    // pin has a fixed size and the trailing icon passes null.
                    val weighted = Z_2.a(rowScope)
                    val color = if (text.isNotEmpty()) AppColors.textPrimary else iconColor
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typography = composer.k(WdsTypography.LocalTypography) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    d2_2.b(label, weighted, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528)

                    // The trailing icon keeps the tertiary colour whether or not text is empty.
                    R.u0_2.b(N4.l_2.y(), "expand", null, iconColor, composer, 48, 4)
                    // composer.p(true) ends this branch; unlike kind 0, the trace close depends
                    // only on its own T.d_2.L() check.
                    composer.p(true)
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
            }

            // Location input field: surface wrapping the trigger row
            else -> {
                val composer = c as T.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.visit.onboarding.ui.location.LocationInputField.<anonymous> (LocationInputField.kt:49)")
                    }
                    // A fresh kind-1 instance carrying the same text and subtitle is wrapped
                    // through b0.f_2.b on every call, so the row always matches the current
                    // strings; the modifier passes 6f as the second value to a_2.k.
                    l3.e_2.z(
                        androidx.compose.foundation.layout.a_2.k(h0.l_2.r, 0f, 6f, 1), null, null, 0L, 0L,
                        null, 0f, b0.f_2.b(1376570212, LocationSuggestContent(text, 1, subtitle), composer), composer, 12582918, 126,
                    )
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
            }
        }
    }
}
