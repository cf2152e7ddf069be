/*
 * A bottom sheet dialog that shows an optional title, an optional message and a list fed by an
 * adapter. The constructor inflates its layout and looks up four child views. If any view is
 * absent it throws right away; otherwise it fills the views and shows them. The divider appears
 * only when both the title and the message are given.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import bottomsheet.BaseSheetDialog;

import directives.DirectiveList;

import lambdas.ActionLambda;

import tracking.TrackingHelpers;

public final class InfoDialog extends BaseSheetDialog {
    public final ItemBinder callback;
    public final InfoAdapter adapter;
    public final DirectiveList items;

    public InfoDialog(Context context, String title, String message, ItemBinder callback) {
        super(context, 2132083536);
        this.callback = callback;
        View contentView = LayoutInflater.from(context).inflate(2131558430, null, false);

        // Tracks which view lookup failed, for the error message below.
        int missingId = 2131362581;
        // The lookups are nested in a fixed order. missingId is updated before each lookup, so the
        // exception names the first view that is not found.
        RecyclerView notifications = (RecyclerView) ViewFinder.findChildView(contentView, 2131362581);
        if (notifications != null) {
            missingId = 2131362964;
            TextView messageView = (TextView) ViewFinder.findChildView(contentView, 2131362964);
            if (messageView != null) {
                missingId = 2131363034;
                Space divider = (Space) ViewFinder.findChildView(contentView, 2131363034);
                if (divider != null) {
                    missingId = 2131363037;
                    TextView titleView = (TextView) ViewFinder.findChildView(contentView, 2131363037);
                    if (titleView != null) {
                        ConstraintLayout root = (ConstraintLayout) contentView;
                        // The adapter's action is a lambda bound to this dialog instance.
                        adapter = new InfoAdapter(new ActionLambda(27, this));
                        items = DirectiveList.EMPTY;
                        TrackingHelpers.setTracked(this, false);
                        setContentView(root);

                        notifications.setAdapter(adapter);
                        titleView.setText(title);
                        // Visibility 0 is VISIBLE and 8 is GONE, so a null title takes up no space
                        // in the layout.
                        titleView.setVisibility(title != null ? 0 : 8);
                        messageView.setText(message);
                        messageView.setVisibility(message != null ? 0 : 8);
                        // For example, a title with a null message hides the divider, while a
                        // title and a message together show it.
                        divider.setVisibility((title == null || message == null) ? 8 : 0);
                        return;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }
}
