/*
 * A fragment base that routes its context and view model factory through Hilt components. On first
 * attach it wraps the host context in a ComponentContextWrapper, and getContext and the layout
 * inflater hand out that wrapper. generatedComponent creates its ComponentManager lazily under a
 * lock. The injected flag keeps the injection step to a single run, even though onAttach has two
 * overloads.
 */
package hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.compose.ComposeButtonKt;
import app.ui.sheets.BottomSheetKt;
import app.ui.util2.UiHelpers;

import com.milarex.android.visit.profile.ui.edit.jobwillingness.ProfileJobWillingnessEditFragment;

import hilt.components.GeneratedComponentManager;
import hilt.managers.ComponentContextWrapper;
import hilt.managers.ComponentManager;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
   /**
    * Created once by initializeComponentContext; null until the first attach or the first
    * getContext call that gets past the null check.
    */
   public ComponentContextWrapper componentManager;
   /**
    * Set from the base context at the same time as the wrapper; it decides whether getContext may
    * return the wrapper when the base context is null.
    */
   public boolean disableGetContextFix;
   /**
    * volatile so the unlocked null check in generatedComponent sees a manager that another thread
    * fully built under the lock.
    */
   public volatile ComponentManager componentManagerCache;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // With no base context and the flag false, the result is null, as for a detached fragment;
      // otherwise the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentManager;
   }

   /**
    * Idempotent: once componentManager is non-null, later calls change neither it nor
    * disableGetContextFix.
    */
   public final void initializeComponentContext() {
      if (this.componentManager == null) {
         this.componentManager = new ComponentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ComposeButtonKt.shouldDisableGetContextFix(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // Stays true on a first attach, when no wrapper exists, or when the existing wrapper
      // resolves to this same activity.
      boolean sameActivity = true;
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentManager;
      if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      // Fails when the fragment is attached again to a different activity after a wrapper was
      // already built for the old one.
      UiHelpers.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Both onAttach overloads may run for one attach; the flag keeps the injection step to one
      // run per instance.
      if (!this.injected) {
         this.injected = true;
         // Injection step: only checks the component and the fragment type.
         FragmentComponent component = (FragmentComponent) this.generatedComponent();
         ProfileJobWillingnessEditFragment fragment = (ProfileJobWillingnessEditFragment) this;
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Injection step: only checks the component and the fragment type.
         FragmentComponent component = (FragmentComponent) this.generatedComponent();
         ProfileJobWillingnessEditFragment fragment = (ProfileJobWillingnessEditFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater uses a wrapper around the parent inflater, so views inflated through
      // it see this fragment's component context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The base default factory is passed to BottomSheetKt.withDefaultFactory together with this
      // fragment, and its result is returned.
      return BottomSheetKt.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second check inside the lock stops two threads from each
      // building a ComponentManager.
      if (this.componentManagerCache == null) {
         synchronized (this.lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ComponentManager(this);
            }
         }
      }

      return this.componentManagerCache.generatedComponent();
   }
}
