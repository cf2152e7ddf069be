// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl under its minified name k.u_2 (Java, so
// Kotlin callers see platform types), with the fields its window-insets listener reads: B the
// context, R the content group, M the view under the status bar, T the status bar guard view (t0 and
// u0 are the rects reused per pass), Y whether the guard keeps the top inset.
package k;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class u_2 {
    public final Context B;
    public final ViewGroup R;
    public View M;
    public View T;
    public Rect t0;
    public Rect u0;
    public boolean Y;

    public u_2(Context context, ViewGroup contentGroup) {
        B = context;
        R = contentGroup;
    }
}
