/*
 * Immutable navigation arguments holding one projectId, read from a Bundle and compared by value.
 */
package app.project;

import app.graphql.models.ErrorFactory;

import android.os.Bundle;

import textformat.ParseHelper;

public final class ProjectFragmentArgs implements r2.i {

	public final long projectId;

	public ProjectFragmentArgs(long projectId) {
		this.projectId = projectId;
	}

	/**
	 * Throws IllegalArgumentException when ParseHelper.hasArgument returns false for the projectId
	 * key; otherwise reads the id with Bundle.getLong.
	 */
	public static final ProjectFragmentArgs fromBundle(Bundle bundle) {
		if (!ParseHelper.hasArgument(bundle, "bundle", ProjectFragmentArgs.class, "projectId")) {
			throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
		}
		return new ProjectFragmentArgs(bundle.getLong("projectId"));
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProjectFragmentArgs)) {
			return false;
		}
		return projectId == ((ProjectFragmentArgs) obj).projectId;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(projectId);
	}

	@Override
	public final String toString() {
		return ErrorFactory.finishWithLong(new StringBuilder("ProjectFragmentArgs(projectId="), projectId, ")");
	}
}
