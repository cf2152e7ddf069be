/*
 * ProjectAction2 value wrapping one isBookmarkRequesting flag. equals and hashCode compare that
 * flag only, so two true instances are equal and share Boolean.hashCode(true).
 */
package app.project;

import textformat.ParseHelper;

public final class SetIsBookmarkRequesting extends ProjectAction2 {

	public final boolean isBookmarkRequesting;

	public SetIsBookmarkRequesting(boolean isBookmarkRequesting) {
		this.isBookmarkRequesting = isBookmarkRequesting;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetIsBookmarkRequesting)) {
			return false;
		}
		return isBookmarkRequesting == ((SetIsBookmarkRequesting) obj).isBookmarkRequesting;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(isBookmarkRequesting);
	}

	@Override
	public final String toString() {
		// The text is built by ParseHelper.finishWithBoolean from the prefix, the flag and the
		// closing parenthesis.
		return ParseHelper.finishWithBoolean(new StringBuilder("SetIsBookmarkRequesting(isBookmarkRequesting="), isBookmarkRequesting, ")");
	}
}
