/*
 * Captures every argument of one mh.k_2.l call, together with three int flag words, and replays
 * that call when invoked with a composer as the first argument. The second argument of invoke is
 * ignored, so each replay uses only the values captured at construction. The fields are final, so
 * changing any of them takes a new instance.
 */
package app.wds.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
    public final String text;
    public final h0.o_2 modifier;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long iconColor;
    public final int fontSize;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final Function1 onClick;
    public final P0.K_2 style;
    /**
     * The three flag words take different paths in invoke. The first gets bit 0 set before passing
     * through T.d_2.d0, the second passes through d0 unchanged, and the third is forwarded raw as
     * the last argument.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public TextFieldWrapper(String text, h0.o_2 modifier, long textColor, long backgroundColor, long borderColor,
                            long iconColor, int fontSize, boolean singleLine, int minLines, int maxLines,
                            Function1 onClick, P0.K_2 style, int changedFlags, int changedFlags2, int changedFlags3) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.fontSize = fontSize;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        T.p_2 composer = (T.p_2)composerObject;
        // OR-ing in 1 means bit 0 is always set in the value handed to d0, whatever changedFlags
        // holds; for example, a stored 4 becomes 5.
        int changed = T.d_2.d0(this.changedFlags | 1);
        int changed1 = T.d_2.d0(this.changedFlags2);
        String text = this.text;
        h0.o_2 modifier = this.modifier;
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        long iconColor = this.iconColor;
        int fontSize = this.fontSize;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        Function1 onClick = this.onClick;
        P0.K_2 style = this.style;
        int defaults = this.changedFlags3;
        // Argument order must match mh.k_2.l exactly, since several neighbours share a type (four
        // longs in a row, three ints).
        mh.k_2.l(text, modifier, textColor, backgroundColor, borderColor, iconColor, fontSize, singleLine, minLines, maxLines, onClick, style, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
