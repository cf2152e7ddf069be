/*
 * Stores the full argument list of one CommonHelpers.textField call and replays it on every
 * invoke, using the composer from the first argument and ignoring the second. Unlike
 * WdsTextFieldContent there is no early-exit check, so each invoke reaches textField. Unlike
 * TextFieldWrapper, only one flag word is kept and no separate defaults value is passed.
 */
package app.wds.button;

import app.interop.CommonHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WdsTextFieldFunction implements Function2 {
    /**
     * Fields are declared in the order CommonHelpers.textField takes them, and invoke passes them
     * by position. So each field's position and type, not its name, decide which parameter it
     * fills; textStyle, for instance, holds an h0.o_2 and modifier an o0.S_2.
     */
    public final W0.x_2 textState;
    public final Function1 onValueChange;
    public final ButtonColors style;
    public final h0.o_2 textStyle;
    public final F.S_2 contentPadding;
    public final boolean enabled;
    public final P0.K_2 keyboardOptions;
    public final b0.a_2 leadingIcon;
    public final b0.a_2 trailingIcon;
    public final boolean isError;
    public final I7.a_2 visualTransformation;
    public final M.a0_2 colors;
    public final M.Z_2 shape;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final E.i interactionSource;
    public final o0.S_2 modifier;
    public final Q.S_2 keyboardActions;
    /**
     * The single flag word; it is never modified, so each invoke derives the same changed value
     * from it.
     */
    public final int changedFlags;

    public WdsTextFieldFunction(W0.x_2 textState, Function1 onValueChange, ButtonColors style,
                                h0.o_2 textStyle, F.S_2 contentPadding, boolean enabled, P0.K_2 keyboardOptions,
                                b0.a_2 leadingIcon, b0.a_2 trailingIcon, boolean isError,
                                I7.a_2 visualTransformation, M.a0_2 colors, M.Z_2 shape, boolean singleLine,
                                int minLines, int maxLines, E.i interactionSource, o0.S_2 modifier,
                                Q.S_2 keyboardActions, int changedFlags) {
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.style = style;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.colors = colors;
        this.shape = shape;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.keyboardActions = keyboardActions;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        T.p_2 composer = (T.p_2) composerObject;
        // Re-run the text field on recomposition with the forced-change bit set.
        int changed = T.d_2.d0(changedFlags | 1);
        W0.x_2 textState = this.textState;
        Function1 onValueChange = this.onValueChange;
        ButtonColors style = this.style;
        h0.o_2 textStyle = this.textStyle;
        F.S_2 contentPadding = this.contentPadding;
        boolean enabled = this.enabled;
        P0.K_2 keyboardOptions = this.keyboardOptions;
        b0.a_2 leadingIcon = this.leadingIcon;
        b0.a_2 trailingIcon = this.trailingIcon;
        boolean isError = this.isError;
        I7.a_2 visualTransformation = this.visualTransformation;
        M.a0_2 colors = this.colors;
        M.Z_2 shape = this.shape;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        E.i interactionSource = this.interactionSource;
        o0.S_2 modifier = this.modifier;
        Q.S_2 keyboardActions = this.keyboardActions;
        // currentComposer is the same object as composer, passed just before the changed value.
        T.p_2 currentComposer = composer;
        // textField receives 21 arguments: the 19 captured fields in declaration order, then the
        // composer, then changed. Whatever it returns is not used, and invoke always returns
        // Unit.INSTANCE.
        CommonHelpers.textField(textState, onValueChange, style, textStyle, contentPadding, enabled, keyboardOptions, leadingIcon, trailingIcon, isError, visualTransformation, colors, shape, singleLine, minLines, maxLines, interactionSource, modifier, keyboardActions, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
