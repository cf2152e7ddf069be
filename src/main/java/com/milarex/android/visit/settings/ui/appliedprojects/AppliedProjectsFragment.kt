/*
 * Shows the user's applied projects in a layout with an app bar, a toolbar and an Epoxy list.
 * onViewCreated binds those views and connects the controller's callbacks to the view model and to
 * navigation. It pads the list for the bottom system inset and collects the view model store's
 * state in three flows tied to the view lifecycle: the full state goes to the controller, a
 * success-and-inactive flag to a snackbar, and the inactive flag to the toolbar icon. Attaching
 * wraps the host context and checks the generated component's type once.
 */
package com.milarex.android.visit.settings.ui.appliedprojects

import androidx.core.os.bundleOf
import navigation.Navigator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import applied.AppliedProjectsInjector
import applied.AppliedProjectsViewModelImpl
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R
import componentmanager.ComponentContextWrapper
import componentmanager.ComponentManager
import app.session.ComponentWrapper
import factories.ViewModelFactories
import fragments.GetContextFix
import generated.GeneratedFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.util2.UiHelpers

class AppliedProjectsFragment : Fragment(R.layout.fragment_applied_projects), GeneratedFragment {
  /**
   * Built once by initContextWrapper and returned by getContext instead of the host context.
   */
  private var hiltContextWrapper: ComponentContextWrapper? = null
  /**
   * When true, getContext still returns the wrapper after the base context is gone.
   */
  private var disableGetContextFix = false
  @Volatile
  private var _componentManager: ComponentManager? = null
  private val componentManagerLock = Any()
  /**
   * Keeps the component check to one run across both onAttach overloads.
   */
  private var injected = false
  /**
   * Created through the overridden defaultViewModelProviderFactory.
   */
  val viewModel by viewModels<AppliedProjectsViewModelImpl>()

  override fun getContext(): Context? {
    // Returns null while detached unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initContextWrapper()
    return hiltContextWrapper
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initContextWrapper()
    injectIfNeeded()
  }

  /**
   * A second attach must come from the same activity the wrapper unwraps to, or checkState fails.
   */
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper = hiltContextWrapper
    UiHelpers.checkState(
      contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initContextWrapper()
    injectIfNeeded()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
    // Inflating with the wrapper gives this fragment's views the wrapped context.
    return cloneInContext.cloneInContext(ComponentContextWrapper(cloneInContext, this))
  }

  override fun onViewCreated(view: View, savedState: Bundle?) {
    super.onViewCreated(view, savedState)

    // Binds the layout's views, failing with the id of the first missing one.
    var missingId = R.id.appbar
    // missingId is moved on before each lookup, so with the app bar and list present but no
    // toolbar, the error names the toolbar.
    if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) != null) {
      missingId = R.id.list
      val list = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.list)
      if (list != null) {
        missingId = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
        if (toolbar != null) {
          // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
          val binding = ComponentWrapper(view as CoordinatorLayout, list, toolbar)
          toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
          }

          val controller = AppliedProjectsController(
            onCompanyClick = { Navigator().openCompany(requireActivity(), it.value.toLong()) },
            onBookmarkClick = { viewModel.saveBookmark(it) },
            onUnbookmarkClick = { viewModel.unbookmarkProject(it) },
            onProjectClick = { findNavController().navigate(R.id.project_fragment, bundleOf("projectId" to it.projectId)) },
            onLastItemBound = { viewModel.nextPage() }
          )
          list.setController(controller)

          // Taken once, so each inset pass adds to the layout's own padding rather than piling up;
          // for example, 16 px plus a 48 px inset stays 64 px.
          val paddingBottom = list.paddingBottom
          ViewCompat.setOnApplyWindowInsetsListener(list) { _, insets ->
            list.updatePadding(bottom = paddingBottom + insets.systemWindowInsetBottom)
            insets
          }

          // Each state is pushed to the controller, which rebuilds its rows. flowWithLifecycle
          // pauses collection below STARTED, and launchIn ends the job with the view's scope.
          viewModel
            .store
            .state
            .onEach(controller::setData)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

          viewModel
            .store
            .state
            .map { it.requestResult.isSuccess && it.currentUserIsInactive }
            .distinctUntilChanged()
            .onEach { showWithdrawnNotice ->
              if (showWithdrawnNotice) {
                // An indefinite snackbar stays until it is dismissed or replaced.
                Snackbar.make(
                  binding.coordinatorLayout,
                  getString(R.string.text_submitted_projects_withdrawn_notice),
                  Snackbar.LENGTH_INDEFINITE
                ).show()
              }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

          viewModel
            .store
            .state
            .map { it.currentUserIsInactive }
            .distinctUntilChanged()
            .onEach { currentUserIsInactive ->
              val toolbarView = binding
                .toolbar

              // The error icon marks an inactive user; clearing it to null removes it when the
              // user is active again.
              if (currentUserIsInactive) {
                toolbarView.setCollapseIcon(R.drawable.ic_error_outline_24px)
              } else {
                toolbarView.setCollapseIcon(null)
              }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
          // Returning here skips the missing-view error below.
          return
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Double-checked locking creates the manager once, even when threads race.
   */
  override fun generatedComponent(): Any {
    if (_componentManager == null) {
      synchronized(componentManagerLock) {
        if (_componentManager == null) {
          _componentManager = ComponentManager(this)
        }
      }
    }
    return _componentManager!!.generatedComponent()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

  private fun initContextWrapper() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = ComponentContextWrapper(super.getContext(), this)
      disableGetContextFix = GetContextFix.isDisabled(super.getContext())
    }
  }

  private fun injectIfNeeded() {
    // Runs once even though both onAttach overloads call it.
    if (!injected) {
      injected = true
      // Nothing is injected here; the cast only checks the component's type.
      generatedComponent() as AppliedProjectsInjector
    }
  }
}
