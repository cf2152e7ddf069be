/*
 * Wraps the Compose OnboardingFab so it can be placed in XML layouts. The style is read once from
 * an XML attribute. The click listener and the enabled flag are mirrored into Compose state, so
 * setting either from view code recomposes the button.
 */
package com.milarex.android.visit.onboarding.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.res.use
import com.milarex.android.visit.onboarding.R
import onboardingview.OnboardingFabStyle
import theme.AppTheme

/**
 * A FAB for View based Onboarding.
 */
class OnboardingFabForLegacy(
        context: Context,
        attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {
    /**
     * Style read from the XML attributes of this view.
     */
    val style: OnboardingFabStyle = context.obtainStyledAttributes(attrs, R.styleable.OnboardingFabForLegacy).use {
        // The attribute is read as an index into the OnboardingFabStyle entries and defaults to
        // the first entry; a value outside the entries throws.
        OnboardingFabStyle.entries[it.getInt(0, 0x00)]
    }

    private var _onClickListener by mutableStateOf<View.OnClickListener?>(null)

    private var _enabled by mutableStateOf<Boolean>(true)

    /**
     * Also hands the listener to the Compose content.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        _onClickListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        _enabled = enabled
    }

    @Composable
    @UiComposable
    override fun Content() {
        AppTheme(colors = lightColors(background = Color.Transparent)) {
            OnboardingFab(
                    enabled = _enabled,
                    style = style,
                    onClick = { _onClickListener?.onClick(this) ?: Unit }
            )
        }
    }
}
