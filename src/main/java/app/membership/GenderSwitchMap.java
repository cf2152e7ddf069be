/*
 * Maps each Gender constant's ordinal to a case number: MALE 1, FEMALE 2, UNKNOWN 3.
 */
package app.membership;

import com.milarex.android.visit.data.api.entity.v2.Gender;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$milarex$android$visit$data$api$entity$v2$Gender;

    static {
        // The array is sized by the enum's current length. Any constant not set below keeps 0, and
        // a constant missing at run time raises NoSuchFieldError, which is swallowed.
        int[] iArr = new int[Gender.values().length];
        try {
            iArr[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Gender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$milarex$android$visit$data$api$entity$v2$Gender = iArr;
    }
}
