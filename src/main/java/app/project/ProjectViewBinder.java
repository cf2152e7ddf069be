/*
 * Callback bound to a view binding, whose type selects what an incoming value updates: the project
 * detail, the button's visibility, the image, or the button from a ProjectButtonState.
 */
package app.project;

import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.milarex.android.visit.data.api.entity.v2.ImageApiEntity;

import java.util.Map;

import app.onboarding.MiscUtilsKt;
import app.profile.binding.BindingTask;
import app.profile.occupation.DispatchFunction;
import app.ui.ProjectImageBinder;

import binding.NodeChain;
import buttons.ProjectButtonBinder;
import errors.IllegalStateError;
import logging.ProjectLogger;
import projectdata.ProjectDetail;
import tasks.ViewTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectViewBinder implements Function1 {

	public final int type;
	public final NodeChain binding;

	public ProjectViewBinder(NodeChain nodeChain, int type) {
		this.type = type;
		binding = nodeChain;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (type) {
			case 0:
				ProjectDetail projectDetail = (ProjectDetail) obj;
				NodeChain nodeChain = this.binding;
				// Stored under the project tag before the bind task is posted.
				MiscUtilsKt.tagsOf(nodeChain).put("project", projectDetail);
				// One BindingTask is created lazily and kept under the bindRunnable tag, so the
				// same Runnable object is reused and removeCallbacks can find the earlier post.
				Map tags = MiscUtilsKt.tagsOf(nodeChain);
				Object obj2 = tags.get("bindRunnable");
				if (obj2 == null) {
					obj2 = new BindingTask(18, nodeChain);
					tags.put("bindRunnable", obj2);
				}
				Runnable runnable = (Runnable) obj2;
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) nodeChain.root;
				// Replace any pending bind so only the latest project is bound
				coordinatorLayout.removeCallbacks(runnable);
				coordinatorLayout.post(runnable);
				return Unit.INSTANCE;
			case 1:
				Boolean bool = (Boolean) obj;
				boolean booleanValue = bool.booleanValue();
				Button button = (Button) this.binding.button;
				if (booleanValue) {
					K1.q_2.a(button, new ViewTask(11, button));
				}
				// 0 is View.VISIBLE and 8 is View.GONE; the extra K1.q_2.a call happens only when
				// showing.
				button.setVisibility(bool.booleanValue() ? 0 : 8);
				return Unit.INSTANCE;
			case 2:
				ImageApiEntity imageApiEntity = (ImageApiEntity) obj;
				// The image entity is also captured in the DispatchFunction passed alongside it.
				ProjectImageBinder.bindImage((ImageView) this.binding.image, imageApiEntity, new DispatchFunction(29, imageApiEntity));
				return Unit.INSTANCE;
			default:
				ProjectButtonState projectButtonEntity = (ProjectButtonState) obj;
				// Reached only for null, since any other wrong type already failed the cast; null
				// then raises IllegalStateError(false, 19).
				if (!(projectButtonEntity instanceof ProjectButtonState)) {
					throw new IllegalStateError(false, 19);
				}
				ProjectLogger.instance.log(projectButtonEntity.value);
				ProjectButtonBinder.bind((Button) this.binding.button, projectButtonEntity.value, null, 14);
				return Unit.INSTANCE;
		}
	}
}
