/*
 * Click listener for ProjectFragment views whose type picks the action. Type 0 calls r() on what
 * l0.d_2.m returns for the fragment, type 1 starts the apply flow, and any other value opens the
 * visit in the app.
 */
package app.project;

import android.os.Bundle;
import android.view.View;

import app.helpers.AppUtils;
import app.profile.action.Analytics;
import app.profile.action.ProjectAnalyticsEvent;
import app.ui.ProjectApplyRequest;

import com.milarex.android.visit.project.ui.ProjectFragment;

import jobs.PendingJobs;

import projectdata.ProjectDetail;

import java.util.ArrayList;

public final class ProjectFragmentClickListener implements View.OnClickListener {

	public final int type;

	public final ProjectFragment fragment;

	public ProjectFragmentClickListener(ProjectFragment projectFragment, int type) {
		this.type = type;
		fragment = projectFragment;
	}

	@Override
	public final void onClick(View view) {
		ProjectFragment projectFragment = this.fragment;
		switch (type) {
			case 0:
				l0.d_2.m(projectFragment).r();
				break;
			case 1:
				// Nothing happens until the project has loaded and its isMeetup flag is known; a
				// null at either step skips the click.
				ProjectDetail projectDetail = ((ProjectViewState) projectFragment.getProjectDetailViewModel().getCurrentState()).project;
				if (projectDetail != null) {
					Boolean bool = projectDetail.isMeetup;
					if (bool != null) {
						boolean booleanValue = bool.booleanValue();
						r2.G_2 navController = l0.d_2.m(projectFragment);
						r2.B_2 destination = navController.g();
						// Navigate only while the expected destination is the current one
						if (destination != null && destination.y == 2131362711) {
							ArrayList jobs = PendingJobs.jobs;
							// The analytics event is sent before either navigation branch runs.
							Analytics.track(new ProjectAnalyticsEvent(projectFragment.getProjectViewModel().projectId));
							if (booleanValue) {
								long projectId = projectFragment.getProjectViewModel().projectId;
								Bundle bundle = new Bundle();
								bundle.putLong("projectId", projectId);
								// Meetup projects go to a fixed destination, with projectId and
								// the requestKey projectApplyMeetup in the bundle.
								bundle.putString("requestKey", "projectApplyMeetup");
								navController.n(2131363081, bundle, null, null);
							} else {
								// Non-meetup projects use a deep link request tagged projectApply
								// instead.
								AppUtils.navigateToDeepLink(navController, new ProjectApplyRequest(projectFragment.getProjectViewModel().projectId, null, "projectApply"), null, null);
								break;
							}
						}
					}
				}
				break;
			default:
				projectFragment.openVisitInApp();
				break;
		}
	}
}
