/*
 * Shared-element callback that maps the first shared name to the gallery ImageView at the
 * currently selected staffing index.
 */
package app.project;

import android.widget.ImageView;

import app.onboarding.ViewTagUtils;

import binding.NodeChain;

import com.milarex.android.visit.project.ui.ProjectFragment;

import staffing.StaffingViewModel;

import java.util.ArrayList;

import kotlin.Pair;

public final class ProjectSharedElementCallback extends y1.v_2 {

	public final NodeChain controller;

	public final ProjectFragment fragment;

	public ProjectSharedElementCallback(NodeChain nodeChain, ProjectFragment projectFragment) {
		controller = nodeChain;
		fragment = projectFragment;
	}

	@Override
	public final void a(ArrayList arrayList, w.e_2 sharedElements) {
		ProjectFragment projectFragment = this.fragment;
		ProjectViewModel projectDetailViewModel = projectFragment.getProjectDetailViewModel();
		// Pairs come from the binding and the detail view model; gg.k_2.r0 picks the one at
		// selectedIndex, and a null result leaves sharedElements untouched.
		Pair pair = (Pair) gg.k_2.r0(ViewTagUtils.collectGalleryPairs(this.controller, projectDetailViewModel), ((StaffingViewModel) projectFragment.staffingViewModelDelegate.getValue()).selectedIndex);
		if (pair != null) {
			ImageView imageView = (ImageView) pair.s;
			if (imageView != null) {
				// arrayList must hold at least one name; after the mapping, j on the fragment's
				// s() is cleared.
				sharedElements.put(arrayList.get(0), imageView);
				projectFragment.s().j = null;
			}
		}
	}
}
