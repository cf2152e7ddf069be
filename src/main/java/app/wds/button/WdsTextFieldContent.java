/*
 * Captures the inputs of one text field. When invoked with a composer and an int change mask, it
 * either runs only composer.L() or composes the field through M.l_2.b. Before that call it builds
 * a decoration box from a PostFractionDatabase that takes the style, padding, text, error flag,
 * icons, decoration, enabled and single-line flags, and the interaction source. The remaining
 * fields go straight to M.l_2.b. The ButtonColors style, contentPadding, isError, the icons and
 * decoration reach only the decoration box, never M.l_2.b itself.
 */
package app.wds.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WdsTextFieldContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final h0.o_2 modifier;
    public final boolean enabled;
    public final P0.K_2 textStyle;
    public final M.a0_2 colors;
    public final M.Z_2 shape;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final I7.a_2 visualTransformation;
    public final E.i interactionSource;
    public final o0.S_2 keyboardActions;
    public final ButtonColors style;
    public final F.S_2 contentPadding;
    public final boolean isError;
    public final b0.a_2 leadingIcon;
    public final b0.a_2 trailingIcon;
    public final b0.a_2 decoration;

    public WdsTextFieldContent(String text, Function1 onValueChange, h0.o_2 modifier, boolean enabled,
                               P0.K_2 textStyle, M.a0_2 colors, M.Z_2 shape, boolean singleLine, int minLines,
                               int maxLines, I7.a_2 visualTransformation, E.i interactionSource,
                               o0.S_2 keyboardActions, ButtonColors style, F.S_2 contentPadding, boolean isError,
                               b0.a_2 leadingIcon, b0.a_2 trailingIcon, b0.a_2 decoration) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.keyboardActions = keyboardActions;
        this.style = style;
        this.contentPadding = contentPadding;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.decoration = decoration;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // changedObject must be a Number; anything else throws ClassCastException here.
        int changed = ((Number)changedObject).intValue();
        T.p_2 composer = (T.p_2)composerObject;
        // The body is bypassed only when bits 0–1 of changed equal 2 and composer.x() returns
        // true. For example, changed 6 (bits 0–1 = 2) passes the bit test, while 3 does not.
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // c0 here and b0 at the end run only when T.d_2.L() is true, and they bracket the body
            // as a pair.
            if (T.d_2.L()) {
                T.d_2.c0("com.milarex.android.designsystem.WdsTextField.<anonymous> (WdsTextField.kt:83)");
            }

            String text = this.text;
            ButtonColors style = this.style;
            F.S_2 contentPadding = this.contentPadding;
            boolean isError = this.isError;
            b0.a_2 leadingIcon = this.leadingIcon;
            b0.a_2 trailingIcon = this.trailingIcon;
            b0.a_2 decoration = this.decoration;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            E.i interactionSource = this.interactionSource;
            // The box must exist before the M.l_2.b call because it is one of that call's
            // arguments; -841249032 is the key passed to b0.f_2.b with it.
            b0.a_2 decorationBox = b0.f_2.b(-841249032, new PostFractionDatabase(style, contentPadding, text, isError, leadingIcon, trailingIcon, decoration, enabled, singleLine, interactionSource), composer);
            String currentText = text;
            I7.a_2 visualTransformation = this.visualTransformation;
            // The twelfth argument is fixed at null and the final int at 0, regardless of captured
            // state.
            M.l_2.b(currentText, this.onValueChange, this.modifier, enabled, this.textStyle, this.colors, this.shape, singleLine, this.minLines, this.maxLines, visualTransformation, null, interactionSource, this.keyboardActions, decorationBox, composer, 0);
            if (T.d_2.L()) {
                T.d_2.b0();
            }
        }

        return Unit.INSTANCE;
    }
}
