/*
 * Holds the arguments of one Buttons.button call, including the ButtonColors and ButtonSize to
 * use, and repeats that call each time it is invoked with a composer. The second invoke argument
 * is not read, so only the values fixed at construction reach the button.
 */
package app.wds.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WdsComposableLambda implements Function2 {
    public final Function0 onClick;
    public final h0.o_2 modifier;
    public final F.S_2 contentPadding;
    public final ButtonColors colors;
    public final ButtonSize size;
    public final boolean enabled;
    public final E.i interactionSource;
    public final Function3 content;
    /**
     * changedFlags is forwarded with bit 0 forced on and passed through T.d_2.d0, while
     * changedFlags2 reaches Buttons.button untouched as its last argument.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public WdsComposableLambda(Function0 onClick, h0.o_2 modifier, F.S_2 contentPadding, ButtonColors colors,
                               ButtonSize size, boolean enabled, E.i interactionSource,
                               Function3 content, int changedFlags, int changedFlags2) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.size = size;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        T.p_2 composer = (T.p_2)composerObject;
        Function0 onClick = this.onClick;
        h0.o_2 modifier = this.modifier;
        F.S_2 contentPadding = this.contentPadding;
        ButtonColors colors = this.colors;
        ButtonSize size = this.size;
        boolean enabled = this.enabled;
        E.i interactionSource = this.interactionSource;
        Function3 content = this.content;
        int changed = changedFlags;
        // Setting bit 0 first means, for instance, that a stored 0 reaches d0 as 1.
        changed = T.d_2.d0(changed | 1);
        int defaults = changedFlags2;
        // The composer goes in just before the two flag words, after all the captured button
        // arguments.
        Buttons.button(onClick, modifier, contentPadding, colors, size, enabled, interactionSource, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
