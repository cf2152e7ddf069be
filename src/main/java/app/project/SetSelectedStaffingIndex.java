/*
 * ProjectAction2 carrying a selected staffing index. equals, hashCode and toString rely on that
 * int alone, so SetSelectedStaffingIndex(3) equals any other instance with index 3.
 */
package app.project;

import app.graphql.models.ErrorFactory;

public final class SetSelectedStaffingIndex extends ProjectAction2 {

	public final int index;

	public SetSelectedStaffingIndex(int index) {
		this.index = index;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetSelectedStaffingIndex)) {
			return false;
		}
		return index == ((SetSelectedStaffingIndex) obj).index;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(index);
	}

	@Override
	public final String toString() {
		return ErrorFactory.finishWithInt(new StringBuilder("SetSelectedStaffingIndex(index="), index, ")");
	}
}
