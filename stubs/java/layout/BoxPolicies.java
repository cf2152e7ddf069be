// Stand-in for the Box measure policy factory of androidx.compose.foundation.layout (BoxKt) under an
// invented name. maybeCachedBoxMeasurePolicy is @PublishedApi internal in Kotlin, so it is reached
// from Java.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
