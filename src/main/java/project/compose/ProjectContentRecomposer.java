/*
 * Deferred call that, given a composer, invokes ProfileTapAction.progressView again with the
 * flags, state, modifier and scroll offset captured at construction. The int second argument is
 * read but ignored.
 */
package project.compose;

import T.d_2;
import T.p_2;

import app.profile.action.ProfileTapAction;

import h0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProjectContentRecomposer implements Function2 {

	public final int changedFlags;
	public final ProjectContentState state;
	public final o_2 modifier;
	public final int defaults;
	public final int scrollOffset;

	public ProjectContentRecomposer(int changedFlags, ProjectContentState state, o_2 modifier, int defaults, int scrollOffset) {
		this.changedFlags = changedFlags;
		this.state = state;
		this.modifier = modifier;
		this.defaults = defaults;
		this.scrollOffset = scrollOffset;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		p_2 composer = (p_2) obj;
		((Number) obj2).intValue();
		// The lowest bit of defaults is forced on before d_2.d0 converts it; for example, defaults
		// 4 becomes 5 and 5 stays 5.
		int updatedDefaults = defaults | 1;
		int flags = changedFlags;
		int offset = scrollOffset;
		ProfileTapAction.progressView(flags, this.state, this.modifier, composer, d_2.d0(updatedDefaults), offset);
		return Unit.INSTANCE;
	}
}
