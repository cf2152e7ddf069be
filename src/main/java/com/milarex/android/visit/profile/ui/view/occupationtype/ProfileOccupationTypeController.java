/*
 * Builds an Epoxy list of occupation types from an OccupationTypeState: one group row for each
 * top-level type and, when that group is expanded, one row for each of its children directly
 * beneath it. A group counts as expanded when it is itself the selected type or when one of its
 * children is. Both row kinds keep their OccupationType on the model, so the static click handlers
 * can read it back and pass it, with this controller, to the single callback given at
 * construction. The controller never changes the selection itself, so the list only changes when
 * new state is supplied.
 */
package com.milarex.android.visit.profile.ui.view.occupationtype;

import occupation.OccupationType;

import models.GroupOccupationTypeModel_;
import models.GroupViewHolder;
import models.OccupationTypeModel_;
import models.OccupationTypeViewHolder;

import state.OccupationTypeState;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import runtime.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileOccupationTypeController extends TypedEpoxyController<OccupationTypeState> {
    /**
     * Shared by group rows and child rows alike; it is set once in the constructor and checked
     * there to be non-null.
     */
    private final Function2<? super ProfileOccupationTypeController, ? super OccupationType, Unit> onOccupationTypeItemClick;

    @Override
    public void buildModels(OccupationTypeState data) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (OccupationType occupationType : (List<OccupationType>) data.occupationTypes) {
            OccupationType currentOccupationType = data.selectedOccupationType;
            // Example: if the selected type is child C of group G, then G expands through
            // children.contains(C) while every other group stays collapsed; if G itself is
            // selected, G also expands.
            boolean isExpanded = Intrinsics.areEqual(occupationType, currentOccupationType) || occupationType.children.contains(currentOccupationType);

            GroupOccupationTypeModel_ groupOccupationTypeModel_ = new GroupOccupationTypeModel_();
            // reset the model's fields to their defaults
            groupOccupationTypeModel_.occupationType = null;
            groupOccupationTypeModel_.isExpanded = false;
            groupOccupationTypeModel_.onClickListener = null;
            // Group rows
            groupOccupationTypeModel_.id(occupationType.id.value);
            // save the OccupationType to be used in the click listener
            groupOccupationTypeModel_.occupationType = occupationType;
            // The lambda passes the controller explicitly to a static handler, so the handler
            // reaches the callback through that argument rather than through an enclosing
            // instance.
            OnModelClickListener<GroupOccupationTypeModel_, GroupViewHolder> groupClickListener =
                (EpoxyModel,viewHolder,view,position) -> onGroupClicked(
                    ProfileOccupationTypeController.this,EpoxyModel,viewHolder,view,position
                );
            // The wrapper adapts the typed Epoxy listener to a plain view click listener that the
            // model can bind.
            groupOccupationTypeModel_.onClickListener = new WrappedEpoxyModelClickListener(groupClickListener);
            // determine whether or not to expand the group.
            groupOccupationTypeModel_.isExpanded = isExpanded;
            add(groupOccupationTypeModel_);

            // Nest the occupation type rows in the areas into group.
            if (isExpanded) {
                // Children are added right after their own group, so the adapter order is each
                // group followed by its children.
                for (OccupationType occupationType2 : (List<OccupationType>) occupationType.children) {
                    OccupationTypeModel_ occupationTypeModel_ = new OccupationTypeModel_();
                    // reset the model's fields to their defaults
                    occupationTypeModel_.occupationType = null;
                    occupationTypeModel_.isSelected = false;
                    occupationTypeModel_.onClickListener = null;
                    // occupational type rows
                    occupationTypeModel_.id(occupationType2.id.value);
                    // save the OccupationType to be used in the click listener
                    occupationTypeModel_.occupationType = occupationType2;
                    OnModelClickListener<OccupationTypeModel_, OccupationTypeViewHolder> occupationTypeClickListener =
                        (EpoxyModel,viewHolder,view,position) -> onOccupationTypeItemClicked(
                            ProfileOccupationTypeController.this,EpoxyModel,viewHolder,view,position
                        );
                    occupationTypeModel_.onClickListener = new WrappedEpoxyModelClickListener(occupationTypeClickListener);
                    // mark the row of the selected occupation type
                    boolean isSelected = Intrinsics.areEqual(occupationType2, currentOccupationType);
                    occupationTypeModel_.isSelected = isSelected;
                    add(occupationTypeModel_);
                }
            }
        }
    }

    /**
     * The view holder, view and position are ignored; a model whose occupationType is still null
     * after the reset produces no callback.
     */
    private static void onGroupClicked(ProfileOccupationTypeController controller, GroupOccupationTypeModel_ model, GroupViewHolder viewHolder, View view, int position) {
        OccupationType occc = model.occupationType;
        if (occc != null){
            controller.onOccupationTypeItemClick.invoke(controller, occc);
        }
    }

    /**
     * Reports a child click through the same callback as a group click, so the receiver must tell
     * the two cases apart from the OccupationType it gets.
     */
    private static void onOccupationTypeItemClicked(ProfileOccupationTypeController controller, OccupationTypeModel_ model, OccupationTypeViewHolder viewHolder, View view, int position) {
        OccupationType occc = model.occupationType;
        if (occc != null){
            controller.onOccupationTypeItemClick.invoke(controller, occc);
        }
    }

    public ProfileOccupationTypeController(Function2<? super ProfileOccupationTypeController, ? super OccupationType, Unit> onOccupationTypeItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onOccupationTypeItemClick, "onOccupationTypeItemClick");
        this.onOccupationTypeItemClick = onOccupationTypeItemClick;
    }
}
