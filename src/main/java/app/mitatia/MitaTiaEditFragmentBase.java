/*
 * A base fragment that wraps its host context in a ComponentContextWrapper. It creates a
 * ComponentManager lazily, exactly once, and runs its injection step only on the first attach.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the plain context, so
 * anything created through them sees the component. The view model factory comes from
 * BottomSheetKt wrapping the default one. The wrapper must exist before the component is used,
 * which is why both onAttach overloads call injectComponent first.
 */
package app.mitatia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment;

import components.GeneratedComponentManager;

import compose.ComposeButtonKt;

import factories.BottomSheetKt;

import hilt.ComponentContextWrapper;
import hilt.ComponentManager;

import app.ui.util2.UiHelpers;

public abstract class MitaTiaEditFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set from ComposeButtonKt when the wrapper is created; when true, getContext returns the
     * wrapper even if the fragment's own context is null.
     */
    public boolean disableGetContext;
    public ComponentContextWrapper componentManager;
    /**
     * Lock for the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock sees a fully published manager.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Shared by both onAttach overloads, so the injection block runs at most once for the life of
     * the instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's onAttach-called flag directly instead of calling the superclass
        // method.
        this.mCalled = true;
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState fails with this message.
        UiHelpers.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper if needed before the component is looked up.
        injectComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the injector type; a component that does not implement it
        // throws here.
        MitaTiaEditFragmentInjector injector = (MitaTiaEditFragmentInjector) generatedComponent();
        MitaTiaEditFragment mitaTiaEditFragment = (MitaTiaEditFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach, super.getContext() is available to build the wrapper from.
        injectComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MitaTiaEditFragmentInjector injector = (MitaTiaEditFragmentInjector) generatedComponent();
        MitaTiaEditFragment mitaTiaEditFragment = (MitaTiaEditFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to the wrapper, so views inflated for this fragment
        // get the wrapped context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls still build
        // a single manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models of this fragment are created through
        // BottomSheetKt's factory.
        return BottomSheetKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper when the fragment has a context or the flag is set; otherwise it
        // returns null, as a detached fragment does.
        if (super.getContext() != null || this.disableGetContext) {
            injectComponent();
            return this.componentManager;
        }
        return null;
    }

    public final void injectComponent() {
        // The wrapper is built only once and keeps the first context; later attaches reuse it,
        // which is why onAttach checks that the activity has not changed.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ComposeButtonKt.isGetContextFixDisabled(super.getContext());
        }
    }
}
