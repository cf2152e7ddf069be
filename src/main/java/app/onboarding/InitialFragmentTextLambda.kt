/*
 * Renders a text element of the initial screen as Compose content, choosing its work by kind in
 * one invoke. Kind 0 loads a string from the fragment, reads typography from the composition local
 * and draws the text in the theme's primary text color. Every other kind draws the theme container
 * and gives it, as content, a kind 0 instance over the same fragment. Both branches can skip on
 * recomposition and emit trace events only while a trace is running.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.onboarding

import androidx.compose.runtime.Composer
import com.milarex.android.visit.onboarding.ui.initial.InitialFragment
import composelambda.ComposableLambdas
import designsystem.ThemeColors
import designsystem.ThemeLocals
import designsystem.ThemeTypography
import modifier.BaseModifier
import textalign.TextAlignment
import theme.ThemeContainer
import tracing.ComposeTrace
import widgets.ModifierFactory
import widgets.TextComposable

/**
 * Composable content of the initial screen's text: kind 0 draws the text itself,
 * any other kind wraps kind 0 in the themed container.
 */
class InitialFragmentTextLambda(
    val fragment: InitialFragment,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // When changed masked with 3 equals 2 and the composer reports skipping, the group
                // ends with its earlier output; e.g. changed 6 gives 2 and may skip, while changed
                // 1 gives 1 and draws.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventStart("com.milarex.android.visit.onboarding.ui.initial.InitialFragment.setupText.<anonymous>.<anonymous> (InitialFragment.kt:128)")
                    }
                    val text: String = fragment.getString(2132017604)
                    if (ComposeTrace.isTraceInProgress()) {
                        // Opened inside the outer event and closed right after consume, so the two
                        // end calls close events innermost first.
                        ComposeTrace.traceEventStart("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typography = composer.consume(ThemeLocals.LocalTypography) as ThemeTypography
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd()
                    }
                    val style = typography.textStyle
                    TextComposable.text(text, null, ThemeColors.PrimaryText, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd()
                    }
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventStart("com.milarex.android.visit.onboarding.ui.initial.InitialFragment.setupText.<anonymous> (InitialFragment.kt:127)")
                    }
                    // Because the content is a kind 0 instance, this branch draws the same text
                    // nested in the themed container.
                    ThemeContainer.content(null, ModifierFactory.modifier(BaseModifier.INSTANCE, 4079), ComposableLambdas.rememberLambda(985648086, InitialFragmentTextLambda(fragment, 0), composer), composer, 384, 1)
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd()
                    }
                }
            }
        }
    }
}
