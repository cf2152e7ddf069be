/*
 * ProjectAction carrying one staffing index; equals, hashCode and toString all depend on that
 * index only, so two instances with index 2 are equal.
 */
package app.project;

import app.graphql.models.ErrorFactory;

public final class SelectStaffing extends ProjectAction {

	public final int index;

	public SelectStaffing(int index) {
		this.index = index;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SelectStaffing)) {
			return false;
		}
		return index == ((SelectStaffing) obj).index;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(index);
	}

	@Override
	public final String toString() {
		return ErrorFactory.finishWithInt(new StringBuilder("SelectStaffing(index="), index, ")");
	}
}
