package di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.VisitApi
import app.callback.AppComponent
import app.callback.graphqlClient
import app.membership.ProjectPaymentStatus
import app.visit.actions.ProjectApplicationLimitViewModel
import components.GeneratedMarker
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider
import repository.ProjectRepository
import search.SearchViewModel

/**
 * A view model's component (Hilt's ViewModelC): it builds the view models that take more than
 * their saved state, each with its dependencies.
 */
class ViewModelComponentImpl(private val app: AppComponent, private val savedStateHandle: SavedStateHandle) :
    ViewModelComponent, GeneratedMarker, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        ProjectApplicationLimitViewModel::class.java to Provider {
            val projects = ProjectRepository(app.visitApiProvider.get() as VisitApi)
            ProjectApplicationLimitViewModel(savedStateHandle, projects, ProjectPaymentStatus(projects))
        },
        SearchViewModel::class.java to Provider { SearchViewModel(app.graphqlClient) },
    )

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Hilt's builder of a view model's component. */
    class Builder(private val app: AppComponent) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        override fun build() = ViewModelComponentImpl(app, checkNotNull(savedStateHandle))
    }

    companion object {
        /** The view models this component builds, as Hilt's factory asks for their keys. */
        val keys: Map<Class<*>, Boolean> = mapOf(ProjectApplicationLimitViewModel::class.java to true, SearchViewModel::class.java to true)
    }
}
