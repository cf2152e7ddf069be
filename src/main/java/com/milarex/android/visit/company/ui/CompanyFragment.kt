package com.milarex.android.visit.company.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.action.ProfileTapAction
import androidx.lifecycle.ViewModelProvider
import companystate.CompanyState
import screens.ScreenBinding

/** A company's page; its toolbar's navigation button goes back. */
class CompanyFragment : Fragment() {
    /** The page's views while they exist. */
    var binding: ScreenBinding? = null

    /** Whether the collapsing header is expanded (the toolbar then shows no title). */
    var isHeaderExpanded: Boolean = true
        private set

    fun setHeaderExpanded(expanded: Boolean) {
        isHeaderExpanded = expanded
    }

    /** The app bar as the header binding reads it: collapsed while the header isn't expanded. */
    val appBarState: AppBarState
        get() = AppBarState(!isHeaderExpanded)

    class AppBarState(val collapsed: Boolean)

    companion object {
        /** Shows (or hides) the company header once its views are bound. */
        @JvmStatic
        fun bindHeader(binding: app.company.ui.databinding.CompanyHeaderBinding, visible: Boolean) {
            binding.root.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    fun viewModel(): CompanyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]

    val viewModel: CompanyViewModel
        get() = viewModel()

    /** What the follow button acts on: the company's id (null until it loaded) and the screen it is followed from. */
    val followParams: Pair<Long?, String>
        get() = viewModel.state.company?.id to "company"

    /** The page's state: the company once it loaded. */
    class CompanyViewModel : ViewModel() {
        var state: CompanyState = CompanyState(null)

        /** Whether the user follows the company, as the follow button last set it. */
        val following = MutableLiveData<Boolean>()

        fun dispatch(action: Any) {
            when (action) {
                is ProfileTapAction.Follow -> following.value = true
                is ProfileTapAction.Unfollow -> following.value = false
                else -> throw IllegalArgumentException("Unknown company action $action")
            }
        }
    }
}
