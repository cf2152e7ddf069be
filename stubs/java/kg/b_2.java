// Stand-in for androidx.appcompat.widget.ViewUtils' reflection cache under its minified name kg.b_2
// (Java, so Kotlin callers see platform types as the decompiled code expects): b records that the
// lookup ran, c is View.computeFitSystemWindows once found.
package kg;

import java.lang.reflect.Method;

public final class b_2 {
    public static boolean b;
    public static Method c;

    private b_2() {
    }
}
