/*
 * A bottom sheet whose whole content is one EpoxyRecyclerView inflated from a layout. The view is
 * wrapped in a RecyclerBinding and exposed through controller and getBinding.
 */
package app.mitatia;

import android.content.Context;
import android.view.View;

import bindings.RecyclerBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.profile.action.Analytics;

import sheet.BottomSheetDialog;

public final class ExperienceListDialog extends BottomSheetDialog {
    public final RecyclerBinding controller;

    public ExperienceListDialog(Context context) {
        // The same theme resource as the message-list sheets; setUpSheet is applied before any
        // content is set.
        super(context, 2132083541);
        Analytics.setUpSheet(this, false);
        View inflate = getLayoutInflater().inflate(2131558671, null, false);
        // Guards against a null root before the cast and the binding that depend on it.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be the EpoxyRecyclerView; any other root type throws
        // ClassCastException.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) inflate;

        RecyclerBinding binding = new RecyclerBinding();
        binding.recyclerView = epoxyRecyclerView;
        this.controller = binding;

        // The recycler view is the sheet's only content.
        setContentView(epoxyRecyclerView);
    }

    /** The sheet's binding (the same object as controller). */
    public final RecyclerBinding getBinding() {
        return controller;
    }
}
