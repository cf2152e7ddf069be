/*
 * Item model that builds a ProjectHeaderView in code and pushes its description text and click
 * dispatcher onto it. A full bind copies both fields. The bind that receives a previous model
 * copies only what changed. equals and hashCode use the same two fields so models can be told
 * apart, and u clears the view's click handler.
 */
package app.project;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.d0_2;

import query.watch.ThunkDispatch;

public final class ProjectContentDescriptionCollapsedItemModel extends com.airbnb.epoxy.B_2 implements com.airbnb.epoxy.N_2 {

	/**
	 * description.a is read without a null check when binding, so description must be set before
	 * the model is bound.
	 */
	public d0_2 description;
	/**
	 * Only whether onClick is null takes part in equals, hashCode and the diffing bind.
	 */
	public ThunkDispatch onClick;

	@Override
	public final void a(int i, Object obj) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
	}

	@Override
	public final void b(int i, Object obj) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
	}

	@Override
	public final void d(Object obj) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
		projectHeaderView.getContext();
		projectHeaderView.setDescription(this.description.a);
		projectHeaderView.setOnClick(this.onClick);
	}

	/**
	 * Binds against a previous model: a model of another class gets a full bind; otherwise each
	 * field is copied only when it differs.
	 */
	@Override
	public final void e(Object obj, com.airbnb.epoxy.B_2 previousModel) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
		if (!(previousModel instanceof ProjectContentDescriptionCollapsedItemModel)) {
			projectHeaderView.getContext();
			projectHeaderView.setDescription(this.description.a);
			projectHeaderView.setOnClick(this.onClick);
			return;
		}
		ProjectContentDescriptionCollapsedItemModel projectContentDescriptionCollapsedItemModel = (ProjectContentDescriptionCollapsedItemModel) previousModel;
		d0_2 description = this.description;
		d0_2 previousDescription = projectContentDescriptionCollapsedItemModel.description;
		if ((description != null ? !description.equals(previousDescription) : previousDescription != null)) {
			projectHeaderView.getContext();
			projectHeaderView.setDescription(description.a);
		}
		ThunkDispatch thunkDispatch = this.onClick;
		// onClick is rebound only when its nullness changes; replacing one non-null dispatcher
		// with another leaves the view's handler as it was.
		if ((thunkDispatch == null) != (projectContentDescriptionCollapsedItemModel.onClick == null)) {
			projectHeaderView.setOnClick(thunkDispatch);
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProjectContentDescriptionCollapsedItemModel)) {
			return false;
		}
		// super.equals runs first, so the base model's own fields must also match.
		if (!super.equals(obj)) {
			return false;
		}
		ProjectContentDescriptionCollapsedItemModel other = (ProjectContentDescriptionCollapsedItemModel) obj;
		d0_2 description = this.description;
		d0_2 otherDescription = other.description;
		if (description != null ? !description.equals(otherDescription) : otherDescription != null) {
			return false;
		}
		return (this.onClick == null) == (other.onClick == null);
	}

	@Override
	public final View g(ViewGroup viewGroup) {
		View projectHeaderView = new ProjectHeaderView(viewGroup.getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height wrapping the
		// content.
		projectHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return projectHeaderView;
	}

	@Override
	public final int h() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public final int hashCode() {
		// Mixes the base hash with description's hash and with 1 or 0 for onClick nullness,
		// matching what equals compares.
		int hashCode = super.hashCode() * 28629151;
		d0_2 description = this.description;
		return ((hashCode + (description != null ? description.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
	}

	@Override
	public final int i(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	@Override
	public final int j() {
		return 0;
	}

	@Override
	public final com.airbnb.epoxy.B_2 k(long id) {
		super.k(id);
		return this;
	}

	@Override
	public final void r(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
	}

	@Override
	public final void s(int i, Object obj) {
		ProjectHeaderView projectHeaderView = (ProjectHeaderView) obj;
	}

	@Override
	public final String toString() {
		return "ProjectContentDescriptionCollapsedItemModel_{description_StringAttributeData=" + this.description + "}" + super.toString();
	}

	@Override
	public final void u(Object obj) {
		((ProjectHeaderView) obj).setOnClick(null);
	}
}
