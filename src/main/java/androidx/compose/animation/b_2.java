/*
 * Supplies a packed size constant and a helper that clips a modifier before adding animated
 * resizing to it.
 */
package androidx.compose.animation;

import H4.ComposeUiHelpers;

import modifier.Modifier2;

import app.ui.helpers.ClipKt;

import core.AnimationSpecification;

public abstract class b_2 {
    // Both halves set to Integer.MIN_VALUE mark an unspecified size.
    public static final long a = ComposeUiHelpers.packIntPair(Integer.MIN_VALUE, Integer.MIN_VALUE);

    /**
     * Clips the modifier first, then chains a size animation element that uses the given spec.
     */
    public static Modifier2 a(Modifier2 modifier, AnimationSpecification animationSpec) {
        return ClipKt.clipped(modifier).then(new SizeAnimationModifierElement(animationSpec));
    }
}
