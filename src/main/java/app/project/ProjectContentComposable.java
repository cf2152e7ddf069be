/*
 * Two-mode callback taking a composer and an int flag word. Mode 0 reads the owner's
 * descriptionState and onClickState through d_2.w and passes their current values to
 * Analytics.descriptionCollapsed. Any other mode builds a fresh mode-0 instance, wraps it with
 * b0.f_2.b under a fixed key, and hands it to H4.h_2.c, so the outer mode hosts the inner one.
 * Both bodies are bracketed by d_2.c0 and d_2.b0 whenever d_2.L() is true.
 */
package app.project;

import T.P0_2;
import T.d_2;
import T.p_2;

import app.profile.action.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProjectContentComposable implements Function2 {

	/**
	 * Selects the branch: 0 runs the inner body, and every other value runs the wrapping body.
	 */
	public final int mode;

	public final ProjectHeaderView owner;

	public ProjectContentComposable(ProjectHeaderView projectHeaderView, int mode) {
		this.mode = mode;
		owner = projectHeaderView;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (mode) {
			case 0:
				p_2 composer = (p_2) obj;
				int intValue = ((Number) obj2).intValue();
				// When the low two bits of the flag word equal 2 and composer.x() is true,
				// composer.L() runs instead of the body.
				if ((intValue & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					if (d_2.L()) {
						d_2.c0("com.milarex.android.visit.project.ui.ProjectContentDescriptionCollapsedItem.<anonymous>.<anonymous>.<anonymous> (ProjectContentDescriptionCollapsedItem.kt:67)");
					}
					P0_2 description = d_2.w(this.owner.descriptionState, composer);
					P0_2 onClick = d_2.w(this.owner.onClickState, composer);
					Analytics.descriptionCollapsed((CharSequence) description.getValue(), (Function0) onClick.getValue(), composer, 0);
					if (d_2.L()) {
						d_2.b0();
					}
				}
				return Unit.INSTANCE;
			default:
				p_2 composer2 = (p_2) obj;
				int intValue2 = ((Number) obj2).intValue();
				if ((intValue2 & 3) == 2 && composer2.x()) {
					composer2.L();
				} else {
					if (d_2.L()) {
						d_2.c0("com.milarex.android.visit.project.ui.ProjectContentDescriptionCollapsedItem.<anonymous>.<anonymous> (ProjectContentDescriptionCollapsedItem.kt:66)");
					}
					H4.h_2.c(null, null, null, b0.f_2.b(1505997442, new ProjectContentComposable(this.owner, 0), composer2), composer2, 3072, 7);
					if (d_2.L()) {
						d_2.b0();
					}
				}
				return Unit.INSTANCE;
		}
	}
}
