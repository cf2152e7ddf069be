/*
 * Turns one integer, fixed at construction, into one message-list action when invoked. Cases 0 to
 * 3 each send a single MessageListAction to the fragment's view model. Case 5 sends CLEAR followed
 * by REFRESH. Cases 4 and 6 inflate a layout, check that its required child views exist, wire the
 * close button and show it as a bottom sheet. Any other value behaves like case 0. Every path
 * either returns Unit.INSTANCE or throws before a sheet is shown.
 */
package app.messagelist;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d3.ProjectButtonBinder;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.android.visit.messagelist.ui.messagelist.MessageListFragment;

import app.profile.action.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MessageListActionHandler implements Function0 {
    /**
     * Picks the branch of invoke; only 0 to 6 have their own behaviour.
     */
    public final int actionType;
    /**
     * Source of the view model and of the context for the bottom sheets, so the fragment must be
     * attached when a sheet case runs.
     */
    public final MessageListFragment fragment;

    public MessageListActionHandler(MessageListFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                fragment.getViewModel().onAction(actions.MessageListAction.OPEN);
                return Unit.INSTANCE;
            case 1:
                fragment.getViewModel().onAction(actions.MessageListAction.SELECT);
                return Unit.INSTANCE;
            case 2:
                fragment.getViewModel().onAction(actions.MessageListAction.REFRESH);
                return Unit.INSTANCE;
            case 3:
                fragment.getViewModel().onAction(actions.MessageListAction.CLOSE);
                return Unit.INSTANCE;
            case 4:
                // requireContext throws if the fragment is not attached; the same theme resource
                // is used for the sheet in case 6.
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), 2132083541);
                Analytics.setUpSheet(dialog, false);
                // Inflated with no parent and attachToRoot false, so the root comes back detached;
                // setContentView attaches it below.
                View inflate = dialog.getLayoutInflater().inflate(2131558552, null, false);

                // Each required view of the layout is looked up; the last id tried is reported when one is missing
                int missingId = 2131361974;
                // The close button is the only lookup result kept; the other views are checked for
                // presence and then dropped.
                View closeButton = ProjectButtonBinder.findChildViewById(inflate, 2131361974);
                if (closeButton != null) {
                    missingId = 2131362110;
                    if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate, 2131362110)) != null) {
                        missingId = 2131362303;
                        if (((ImageView) ProjectButtonBinder.findChildViewById(inflate, 2131362303)) != null) {
                            missingId = 2131363032;
                            if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate, 2131363032)) != null) {
                                // The root is cast to ConstraintLayout; a different root type
                                // would throw ClassCastException here, after all lookups
                                // succeeded.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // The listener gets the dialog so a tap can act on this sheet;
                                // case 6 passes mode 0 instead of 1.
                                closeButton.setOnClickListener(new SheetCloseClickListener(dialog, 1));
                                dialog.setContentView(constraintLayout);
                                // The sheet is shown only after every required view was found.
                                dialog.show();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null; for example, if the close button is
                // found but the first text view is not, missingId holds the second id and its
                // resource name goes into the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Thrown to whoever invoked this handler; the dialog was built but is never shown.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 5:
                MessageListFragment messageListFragment = fragment;
                // CLEAR is sent before REFRESH, so the refresh runs against the cleared state.
                messageListFragment.getViewModel().onAction(actions.MessageListAction.CLEAR);
                messageListFragment.getViewModel().onAction(actions.MessageListAction.REFRESH);
                return Unit.INSTANCE;
            case 6:
                BottomSheetDialog dialog2 = new BottomSheetDialog(fragment.requireContext(), 2132083541);
                Analytics.setUpSheet(dialog2, false);
                // A different layout, with nine required views checked in order, against four in
                // case 4.
                View inflate2 = dialog2.getLayoutInflater().inflate(2131558554, null, false);

                // Same scheme as case 4: missingId2 is set before each lookup, so it names the
                // first view that is absent.
                int missingId2 = 2131361974;
                View closeButton2 = ProjectButtonBinder.findChildViewById(inflate2, 2131361974);
                if (closeButton2 != null) {
                    missingId2 = 2131362110;
                    if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate2, 2131362110)) != null) {
                        missingId2 = 2131362144;
                        // This view is only tested for presence and is not cast, so any view type
                        // passes.
                        if (ProjectButtonBinder.findChildViewById(inflate2, 2131362144) != null) {
                            missingId2 = 2131362303;
                            if (((ImageView) ProjectButtonBinder.findChildViewById(inflate2, 2131362303)) != null) {
                                missingId2 = 2131362815;
                                if (((ImageView) ProjectButtonBinder.findChildViewById(inflate2, 2131362815)) != null) {
                                    missingId2 = 2131362816;
                                    if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate2, 2131362816)) != null) {
                                        missingId2 = 2131363032;
                                        if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate2, 2131363032)) != null) {
                                            missingId2 = 2131363119;
                                            if (((ImageView) ProjectButtonBinder.findChildViewById(inflate2, 2131363119)) != null) {
                                                missingId2 = 2131363120;
                                                if (((MaterialTextView) ProjectButtonBinder.findChildViewById(inflate2, 2131363120)) != null) {
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                                    // The close button gets mode 0 here, unlike the mode
                                                    // 1 used in case 4.
                                                    closeButton2.setOnClickListener(new SheetCloseClickListener(dialog2, 0));
                                                    dialog2.setContentView(constraintLayout2);
                                                    dialog2.show();
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Builds the failure message from the resource name of the first id whose lookup
                // returned null.
                String resourceName2 = inflate2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // Values outside 0 to 6 fall through to the same OPEN action as case 0.
                fragment.getViewModel().onAction(actions.MessageListAction.OPEN);
                return Unit.INSTANCE;
        }
    }
}
