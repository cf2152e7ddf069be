package app.profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R
import header.FlowHeaderBinding.Companion.requireView

/** The binding of a row with an avatar and a name (the experience editor's company suggestion row among them). */
class AvatarNameHolder(
    @JvmField val rootView: View,
    @JvmField val avatarImage: ImageView,
    @JvmField val nameText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds a company suggestion row (item_company_suggestion). */
        fun bind(view: View): AvatarNameHolder =
            AvatarNameHolder(view, view.requireView(R.id.company_suggestion_image), view.requireView(R.id.company_suggestion_name))
    }
}

/** The company suggestion row's binding. */
typealias CompanySuggestionBinding = AvatarNameHolder
