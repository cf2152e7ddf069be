/*
 * Builds view models and related holders for ViewModelProvider by branching on the type given at
 * construction, while value carries the input that each branch casts to its own type. The Hilt
 * branch builds a ViewModelComponent, looks up the requested class in both the plain and the
 * assisted factory maps, and requires exactly one of them to match. The context branch reaches the
 * singleton component through the application context and wraps a new activity retained component.
 * Any other type hands the work to the lifecycle library's initializer-based factory.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.builders.ViewModelComponentBuilderImpl
import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import app.viewmodel.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.Closeable

/**
 * Type 0 creates Hilt view models from a view model component builder, type 1 creates the
 * activity retained component holder from a context, type 2 creates view models from initializers.
 */
class CombinedViewModelFactory(val type: Int, val value: Any?) : ViewModelProvider.Factory {

    /**
     * This constructor fixes type 2, so value is the initializer array that the last branch
     * expects.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(2, initializers)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (type) {
            0 -> {
                // Each view model gets its own retained lifecycle, which is cleared only through
                // the closeable added below.
                val lifecycle = RetainedLifecycleImpl()
                val builder = value as ViewModelComponentBuilderImpl
                // The saved state handle comes from the creation extras, so createSavedStateHandle
                // throws if the owner supplied no saved state extras.
                val component = ViewModelComponentImpl(
                    builder.singletonComponent,
                    builder.activityRetainedComponent,
                    extras.createSavedStateHandle()
                )
                // Both lookups go through the entry point of the same new component, and a class
                // missing from a map gives null here instead of an error.
                val provider = (W6.b_2.G(HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java, component)
                        as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap[modelClass]
                val creationCallback = extras[HiltViewModelFactory.CREATION_CALLBACK_KEY]
                val assistedFactory = (W6.b_2.G(HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java, component)
                        as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelAssistedMap[modelClass]
                val viewModel: ViewModel
                // The valid cases are a plain provider with no callback, or an assisted factory
                // with a callback; for example, a class found in both maps ends in an
                // AssertionError.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name
                                + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.name
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    viewModel = provider.get()
                } else {
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback gets the assisted factory and must return the finished view
                    // model.
                    viewModel = creationCallback.invoke(assistedFactory)
                }
                // Clears the retained lifecycle together with the view model.
                viewModel.addCloseable(Closeable(lifecycle::dispatchOnCleared))
                return viewModel as T
            }
            1 -> {
                // The extras are stored in a holder and passed on with the component instead of
                // being read now.
                val extrasHolder = P9.D_2()
                extrasHolder.r = extras
                val context = value as Context
                // The application context is used so that the singleton lookup does not depend on
                // an activity or another short-lived context.
                val singletonComponent = (W6.b_2.G(Se.c_2::class.java, i1.b_2.t(context.applicationContext))
                        as SingletonComponentImpl).singletonComponent
                // Every call creates a new activity retained component on top of the singleton
                // component.
                val activityRetainedComponent = ActivityRetainedComponentImpl(singletonComponent)
                return Se.d_2(activityRetainedComponent, extrasHolder) as T
            }
            else -> {
                val initializers = value as Array<ViewModelInitializer<*>>
                // A new initializer factory is built on every call; it throws if no initializer
                // matches modelClass.
                return ViewModelProvider.Factory.from(*initializers).create(modelClass, extras)
            }
        }
    }
}
