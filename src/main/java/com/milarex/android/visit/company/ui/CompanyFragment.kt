package com.milarex.android.visit.company.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import api.VisitApi
import app.apply.MultiActionClickListener
import app.binding.ViewHolder
import app.company.model.Company
import app.company.ui.CompanyUiState
import app.company.ui.databinding.CompanyHeaderBinding
import app.lambdas.MultiActionLambda
import app.occupation.CompositeCallback
import app.profile.action.ProfileTapAction
import app.ui.CompanyTab
import app.ui2.CompanyHomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milarex.android.visit.R
import com.milarex.android.visit.company.ui.view.CompanyFollowButton
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.FollowingStatusApiEntity
import companystate.CompanyState
import factories.ViewModelFactories
import gallery.DispatchingClickListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import screens.ScreenBinding
import java.lang.ref.WeakReference

/**
 * A company's page (deep link milarexvisit://companies/{companyId}, ?tab= the tab it opens on):
 * its header with the follow button, and its tabs; the home tab is [CompanyHomeFragment], the others
 * [CompanyTabFragment]. The toolbar's navigation button goes back.
 */
class CompanyFragment : Fragment(R.layout.fragment_company) {
    /** The page's views while they exist. */
    var binding: Views? = null

    /** The page's views: the header's, the tabs and their pager. */
    class Views(
        val header: CompanyHeaderBinding,
        override val toolbar: View,
        override val followButton: View,
        val tabs: TabLayout,
        val viewPager: ViewPager2,
    ) : ScreenBinding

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
        fun bindHeader(binding: CompanyHeaderBinding, visible: Boolean) {
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.company_toolbar)
        val followButton = view.findViewById<View>(R.id.company_follow_button)
        val header = CompanyHeaderBinding(
            view.findViewById(R.id.company_header), view.findViewById(R.id.company_name), toolbar,
            view.findViewById(R.id.company_cover), view.findViewById(R.id.company_avatar), followButton,
            view.findViewById<TextView>(R.id.company_url), view.findViewById<TextView>(R.id.company_location),
        )
        val views = Views(header, toolbar, followButton, view.findViewById(R.id.company_tabs), view.findViewById(R.id.company_pager))
        binding = views
        toolbar.setNavigationOnClickListener(DispatchingClickListener(26, this))
        followButton.setOnClickListener(MultiActionClickListener(this, 11, ViewHolder(view).also { it.followButton = followButton }))

        val companyId = requireArguments().get("companyId").toString()
        // One page per tab, in CompanyTab's order.
        views.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = CompanyTab.entries.size

            override fun createFragment(position: Int): Fragment =
                (if (position == 0) CompanyHomeFragment() else CompanyTabFragment())
                    .apply { arguments = bundleOf("companyId" to companyId, "tab" to CompanyTab.entries[position].name) }
        }
        TabLayoutMediator(views.tabs, views.viewPager, CompositeCallback(0)).attach()
        // The deep link's tab is lower case (CompanyPageRequest), a navigation argument's the name.
        requireArguments().getString("tab")?.let { name -> views.viewPager.setCurrentItem(CompanyTab.valueOf(name.uppercase()).ordinal, false) }

        val bindHeader = MultiActionLambda(header, this, WeakReference(this), 23)
        viewModel.company.observe(viewLifecycleOwner) { bindHeader(it) }
        viewModel.following.observe(viewLifecycleOwner) { following ->
            // A disabled button can't be checked: enable it first.
            followButton.isEnabled = true
            (followButton as CompanyFollowButton).isChecked = following
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun viewModel(): CompanyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]

    val viewModel: CompanyViewModel
        get() = viewModel()

    /** What the follow button acts on: the company's id (null until it loaded) and the screen it is followed from. */
    val followParams: Pair<Long?, String>
        get() = viewModel.state.company?.id to "company"

    /**
     * The page's state: the company its arguments name (companyId), read from the server
     * (GET api/v1/companies/{id}); follow and unfollow go to the server, and a refused one leaves
     * the button as it was.
     */
    class CompanyViewModel(handle: SavedStateHandle, private val api: VisitApi) : ViewModel() {
        private val companyId = checkNotNull(handle.get<Any>("companyId")).toString().toLong()
        private val requests = CompositeDisposable()

        var state: CompanyState = CompanyState(null)

        /** The header's company once it loaded. */
        val company = MutableLiveData<CompanyUiState>()

        /** Whether the user follows the company, as the server last said. */
        val following = MutableLiveData<Boolean>()

        init {
            requests.add(
                api.getCompany(companyId).subscribeOn(Schedulers.io()).subscribe({ entity ->
                    state = CompanyState(CompanyState.Company(entity.id, entity.name))
                    company.postValue(CompanyUiState(company(entity)))
                }, { company.postValue(CompanyUiState(null)) })
            )
        }

        private fun company(entity: CompanyDetailApiEntity) = Company(
            entity.name, entity.url?.let(android.net.Uri::parse), entity.address, null, entity.avatarUrl,
            FollowingStatusApiEntity(entity.isFollowing),
        )

        fun dispatch(action: Any) {
            val (request, follow) = when (action) {
                is ProfileTapAction.Follow -> api.followCompany(companyId) to true
                is ProfileTapAction.Unfollow -> api.unfollowCompany(companyId) to false
                else -> throw IllegalArgumentException("Unknown company action $action")
            }
            requests.add(
                request.subscribeOn(Schedulers.io()).subscribe(
                    { following.postValue(follow) },
                    { following.postValue(!follow) },
                )
            )
        }

        override fun onCleared() = requests.clear()
    }
}
