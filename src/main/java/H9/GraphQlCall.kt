package H9

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The views of a titled floating action button (ActionButtonView, layout company_home_action_button),
 * a generated binding that R8 named GraphQlCall.
 */
class GraphQlCall(
    @JvmField val root: ConstraintLayout,
    @JvmField val button: FloatingActionButton,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("title", "onButtonClick"). */
    fun bind(values: Map<String, Any?>) {
        title.text = values["title"] as CharSequence?
        button.setOnClickListener(values["onButtonClick"] as View.OnClickListener?)
    }
}
