/*
 * Click handler that routes a tap to one static ProjectController handler, chosen by the type
 * given at construction. Each branch casts the model and the second argument to the pair of types
 * its handler expects. It then forwards controller, view and position unchanged. A listener built
 * with a given type must only be attached to models of the matching class; otherwise the cast
 * throws ClassCastException.
 */
package app.project;

import projectitems.ProjectContentItem;
import projectitems.ProjectContentModel;
import projectitems.ProjectDetailItem;
import projectitems.ProjectDetailModel;
import projectitems.ProjectEventAction;
import projectitems.ProjectEventModel;
import projectitems.ProjectLinkItem;
import projectitems.ProjectLinkModel;
import projectitems.ProjectStaffingItem;
import projectitems.ProjectStaffingModel;
import projectitems.ProjectStaffingModel2;
import projectitems.ProjectStaffingState;
import projectitems.ProjectStateItem;
import projectitems.ProjectStateModel;
import projectitems.ProjectSummaryModel;
import projectitems.ProjectTagItem;
import projectitems.ProjectTagModel;
import projectitems.ProjectTagModel2;

import android.view.View;

import com.airbnb.epoxy.b0_2;
import com.milarex.android.visit.project.ui.ProjectController;

public final class ProjectControllerClickListener implements b0_2 {

	/**
	 * Selects the handler: 1 to 10 pick explicit branches, while 0 and every other value fall to
	 * the company URL handler.
	 */
	public final int type;

	/**
	 * Passed to every static handler as its first argument.
	 */
	public final ProjectController controller;

	public ProjectControllerClickListener(ProjectController projectController, int type) {
		this.type = type;
		controller = projectController;
	}

	@Override
	public void k(com.airbnb.epoxy.B_2 model, Object obj, View view, int position) {
		switch (type) {
			case 1:
				// Types 1 and 10 and the default all take ProjectDetailModel with
				// ProjectDetailItem, so only type tells members, company location and company URL
				// clicks apart.
				ProjectDetailModel projectDetailModel = (ProjectDetailModel) model;
				ProjectDetailItem projectDetailItem = (ProjectDetailItem) obj;
				ProjectController.handleMembersClick(this.controller, projectDetailModel, projectDetailItem, view, position);
				break;
			case 2:
				ProjectTagModel2 projectTagModel2 = (ProjectTagModel2) model;
				ProjectTagItem projectTagItem = (ProjectTagItem) obj;
				ProjectController.handleHeaderCompanyClick(this.controller, projectTagModel2, projectTagItem, view, position);
				break;
			case 3:
				ProjectStaffingModel projectStaffingModel = (ProjectStaffingModel) model;
				ProjectStaffingItem projectStaffingItem = (ProjectStaffingItem) obj;
				ProjectController.handleMeetupInfoClick(this.controller, projectStaffingModel, projectStaffingItem, view, position);
				break;
			case 4:
				ProjectLinkModel projectLinkModel = (ProjectLinkModel) model;
				ProjectLinkItem projectLinkItem = (ProjectLinkItem) obj;
				ProjectController.handleStaffingDescriptionViewMoreClick(this.controller, projectLinkModel, projectLinkItem, view, position);
				break;
			case 5:
				ProjectStateModel projectStateModel = (ProjectStateModel) model;
				ProjectStateItem projectStateItem = (ProjectStateItem) obj;
				ProjectController.handleStaffingCoverPostClick(this.controller, projectStateModel, projectStateItem, view, position);
				break;
			case 6:
				ProjectSummaryModel projectSummaryModel = (ProjectSummaryModel) model;
				// Here the second argument is a ProjectStaffingState rather than an item type.
				ProjectStaffingState projectStaffingState = (ProjectStaffingState) obj;
				ProjectController.handleRecommendButtonClick(this.controller, projectSummaryModel, projectStaffingState, view, position);
				break;
			case 7:
				ProjectEventModel projectEventModel = (ProjectEventModel) model;
				ProjectEventAction projectEventAction = (ProjectEventAction) obj;
				ProjectController.handleMeetupLocationClick(this.controller, projectEventModel, projectEventAction, view, position);
				break;
			case 8:
				ProjectStaffingModel2 projectStaffingModel2 = (ProjectStaffingModel2) model;
				// The second argument is cast to ProjectTagModel, a model class, paired with
				// ProjectStaffingModel2.
				ProjectTagModel projectTagModel = (ProjectTagModel) obj;
				ProjectController.handleRelatedProjectClick(this.controller, projectStaffingModel2, projectTagModel, view, position);
				break;
			case 9:
				ProjectContentModel projectContentModel = (ProjectContentModel) model;
				ProjectContentItem projectContentItem = (ProjectContentItem) obj;
				ProjectController.handleCompanyDetailClick(this.controller, projectContentModel, projectContentItem, view, position);
				break;
			case 10:
				ProjectDetailModel projectDetailModel2 = (ProjectDetailModel) model;
				ProjectDetailItem projectDetailItem2 = (ProjectDetailItem) obj;
				ProjectController.handleCompanyLocationClick(this.controller, projectDetailModel2, projectDetailItem2, view, position);
				break;
			default:
				// Example: a listener built with type 0 or 12 lands here and treats the tap as a
				// company URL click.
				ProjectDetailModel projectDetailModel3 = (ProjectDetailModel) model;
				ProjectDetailItem projectDetailItem3 = (ProjectDetailItem) obj;
				ProjectController.handleCompanyUrlClick(this.controller, projectDetailModel3, projectDetailItem3, view, position);
				break;
		}
	}
}
