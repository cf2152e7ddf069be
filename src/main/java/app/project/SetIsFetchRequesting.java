/*
 * ProjectAction2 value wrapping one isFetchRequesting flag. equals and hashCode compare that flag
 * only, so two false instances are equal and share Boolean.hashCode(false).
 */
package app.project;

import textformat.ParseHelper;

public final class SetIsFetchRequesting extends ProjectAction2 {

	public final boolean isFetchRequesting;

	public SetIsFetchRequesting(boolean isFetchRequesting) {
		this.isFetchRequesting = isFetchRequesting;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetIsFetchRequesting)) {
			return false;
		}
		return isFetchRequesting == ((SetIsFetchRequesting) obj).isFetchRequesting;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(isFetchRequesting);
	}

	@Override
	public final String toString() {
		// The text is built by ParseHelper.finishWithBoolean from the prefix, the flag and the
		// closing parenthesis.
		return ParseHelper.finishWithBoolean(new StringBuilder("SetIsFetchRequesting(isFetchRequesting="), isFetchRequesting, ")");
	}
}
