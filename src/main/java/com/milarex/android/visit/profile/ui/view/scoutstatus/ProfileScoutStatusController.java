/*
 * Builds one selectable Epoxy row for each ScoutStatus in the given list, in list order. Each row
 * is keyed by the status value and shows a range number looked up through ScoutStatusUtils when
 * one exists. A row is marked selected when it is the status passed to the constructor. Because
 * that status is fixed for the controller's lifetime, moving the highlight needs a new controller.
 * A click reports the tapped status through the stored callback.
 */
package com.milarex.android.visit.profile.ui.view.scoutstatus;

import models.ScoutStatusViewHolder;
import models.ScoutStatusModel_;

import status.ScoutStatusUtils;

import android.view.View;

import entity.ScoutStatus;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import runtime.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileScoutStatusController extends TypedEpoxyController<List<? extends ScoutStatus>> {

    /**
     * Compared by reference in buildModels and never reassigned, so every rebuild highlights the
     * same status.
     */
    private final ScoutStatus currentScoutStatus;

    private final Function1<? super ScoutStatus, Unit> onScoutStatusItemClick;

    @Override
    public void buildModels(List<? extends ScoutStatus> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        for (ScoutStatus scoutStatus : data) {

            ScoutStatusModel_ scoutStatusModel_ = new ScoutStatusModel_();

            // reset the model's fields to their defaults
            scoutStatusModel_.scoutRange = 0;
            scoutStatusModel_.isSelected = false;
            scoutStatusModel_.scoutStatus = null;
            scoutStatusModel_.onClickListener = null;

            // The status value becomes the row id, so the same status appearing twice in the list
            // would give two rows the same id.
            scoutStatusModel_.id(scoutStatus.value);

            // When getId returns null, scoutRange keeps the 0 set by the reset above.
            Number scoutRangeId = ScoutStatusUtils.getId(scoutStatus);
            if (scoutRangeId != null) {
                int scoutRange = scoutRangeId.intValue();
                // notifyMutation is called before each field write so Epoxy can check that the
                // model is not changed after it has been added.
                scoutStatusModel_.notifyMutation();
                scoutStatusModel_.scoutRange = scoutRange;
            }

            // Save the ScoutStatus to be used in the click listener
            scoutStatusModel_.notifyMutation();
            scoutStatusModel_.scoutStatus = scoutStatus;
            OnModelClickListener<ScoutStatusModel_, ScoutStatusViewHolder> scoutStatusClickListener =
                (EpoxyModel,viewHolder,view,position) -> onScoutStatusClicked(
                    ProfileScoutStatusController.this,EpoxyModel,viewHolder,view,position
                );
            scoutStatusModel_.notifyMutation();
            scoutStatusModel_.onClickListener = new WrappedEpoxyModelClickListener(scoutStatusClickListener);

            // This is a reference comparison, so only the very same instance passed to the
            // constructor counts as selected.
            boolean isSelected = scoutStatus == currentScoutStatus;
            scoutStatusModel_.notifyMutation();
            scoutStatusModel_.isSelected = isSelected;

            add(scoutStatusModel_);
        }
    }

    /**
     * The arguments other than the model are unused; the callback fires only when the model still
     * holds a status.
     */
    private static void onScoutStatusClicked(ProfileScoutStatusController controller, ScoutStatusModel_ model, ScoutStatusViewHolder viewHolder, View view, int position) {
        ScoutStatus scoutSt = model.scoutStatus;
        if (scoutSt != null){
            controller.onScoutStatusItemClick.invoke(scoutSt);
        }
    }

    public ProfileScoutStatusController(ScoutStatus currentScoutStatus, Function1<? super ScoutStatus, Unit> onScoutStatusItemClick) {
        super();
        Intrinsics.checkNotNullParameter(currentScoutStatus, "currentScoutStatus");
        Intrinsics.checkNotNullParameter(onScoutStatusItemClick, "onScoutStatusItemClick");
        this.currentScoutStatus = currentScoutStatus;
        this.onScoutStatusItemClick = onScoutStatusItemClick;
    }
}
