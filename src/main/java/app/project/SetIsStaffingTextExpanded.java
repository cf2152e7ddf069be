/*
 * ProjectAction2 with no state: every instance equals every other, hashCode is the constant
 * Boolean.hashCode(true), and toString always reports the flag as true.
 */
package app.project;

public final class SetIsStaffingTextExpanded extends ProjectAction2 {

	public SetIsStaffingTextExpanded() {
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetIsStaffingTextExpanded)) {
			return false;
		}
		((SetIsStaffingTextExpanded) obj).getClass();
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(true);
	}

	@Override
	public final String toString() {
		return "SetIsStaffingTextExpanded(isStaffingTextExpanded=true)";
	}
}
