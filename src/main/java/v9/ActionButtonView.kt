/*
 * Builds a floating action button with a text label from an inflated layout, and keeps the root,
 * button and text in a GraphQlCall binding. Each setter writes its argument into the UiHelpers tag
 * map for that binding, under the property name, and then passes the binding to
 * UiHelpers.postBindLayoutRunnableO. Neither setter touches the child views directly.
 */
package v9

import H9.GraphQlCall
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import d3.ViewFinder
import app.ui.helpers.UiHelpers

class ActionButtonView(context: Context) : FrameLayout(context) {

    private val binding: GraphQlCall

    init {
        // With attachToRoot false, inflate returns the inflated root itself. addView then attaches
        // that root, and the ConstraintLayout cast below relies on it being that root.
        val view = LayoutInflater.from(context).inflate(2131558442, this, false)
        addView(view)
        val button = ViewFinder.findChildViewById(view, 2131362040) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362040))
        val text = ViewFinder.findChildViewById(view, 2131363032) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363032))
        binding = GraphQlCall(view as ConstraintLayout, button, text)
    }

    fun setOnButtonClick(onButtonClick: View.OnClickListener?) {
        UiHelpers.getLayoutTagMap(binding)["onButtonClick"] = onButtonClick
        UiHelpers.postBindLayoutRunnableO(binding)
    }

    fun setTitle(title: CharSequence?) {
        UiHelpers.getLayoutTagMap(binding)["title"] = title
        UiHelpers.postBindLayoutRunnableO(binding)
    }
}
