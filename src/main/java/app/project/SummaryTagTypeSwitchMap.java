/*
 * Lookup table indexed by SummaryTagApiEntity.Type ordinal: LOCATION maps to 1 and every other
 * constant to 0.
 */
package app.project;

import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity;

public abstract class SummaryTagTypeSwitchMap {
	public static final int[] $SwitchMap$com$milarex$android$visit$data$api$entity$v2$SummaryTagApiEntity$Type;

	static {
		int[] switchMap = new int[SummaryTagApiEntity.Type.values().length];
		// If LOCATION is absent at runtime, the NoSuchFieldError is swallowed and the table stays
		// all zeros.
		try {
			switchMap[SummaryTagApiEntity.Type.LOCATION.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant not present at runtime
		}
		$SwitchMap$com$milarex$android$visit$data$api$entity$v2$SummaryTagApiEntity$Type = switchMap;
	}
}
