/*
 * Mirrors WdsTextFieldContent for a text value of type W0.x_2 instead of String: the same
 * early-exit test and trace pairing, a decoration box built first, then one field call. Here the
 * box comes from WdsThemeContentOutlinedLambda, which takes no separate decoration value. The
 * field is composed through M.l_2.a, which takes one more trailing int than M.l_2.b.
 */
package app.wds.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WdsTextFieldOutlined implements Function2 {
    public final W0.x_2 text;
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

    public WdsTextFieldOutlined(W0.x_2 text, Function1 onValueChange, h0.o_2 modifier, boolean enabled,
                                P0.K_2 textStyle, M.a0_2 colors, M.Z_2 shape, boolean singleLine, int minLines,
                                int maxLines, I7.a_2 visualTransformation, E.i interactionSource,
                                o0.S_2 keyboardActions, ButtonColors style, F.S_2 contentPadding, boolean isError,
                                b0.a_2 leadingIcon, b0.a_2 trailingIcon) {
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
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // A second argument that is not a Number fails this cast with ClassCastException before
        // any other work.
        int changed = ((Number)changedObject).intValue();
        T.p_2 composer = (T.p_2)composerObject;
        // Bits 0–1 equal to 2 plus a true composer.x() means only composer.L() runs. Changed
        // values 2, 6 or 10 pass the bit test; 0, 1 and 3 do not.
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            if (T.d_2.L()) {
                T.d_2.c0("com.milarex.android.designsystem.WdsTextField.<anonymous> (WdsTextField.kt:149)");
            }

            W0.x_2 text = this.text;
            ButtonColors style = this.style;
            F.S_2 contentPadding = this.contentPadding;
            boolean isError = this.isError;
            b0.a_2 leadingIcon = this.leadingIcon;
            b0.a_2 trailingIcon = this.trailingIcon;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            E.i interactionSource = this.interactionSource;
            // text, enabled, singleLine and interactionSource go both into the box and into
            // M.l_2.a, so both see the same values within one invoke; 2032893829 is the key used
            // with b0.f_2.b.
            b0.a_2 decorationBox = b0.f_2.b(2032893829, new WdsThemeContentOutlinedLambda(style, contentPadding, text, isError, leadingIcon, trailingIcon, enabled, singleLine, interactionSource), composer);
            // The last two ints are fixed at 0 and 4096 and do not depend on any captured field.
            M.l_2.a(text, this.onValueChange, this.modifier, enabled, this.textStyle, this.colors, this.shape, singleLine, this.minLines, this.maxLines, this.visualTransformation, null, interactionSource, this.keyboardActions, decorationBox, composer, 0, 4096);
            if (T.d_2.L()) {
                T.d_2.b0();
            }
        }

        return Unit.INSTANCE;
    }
}
