// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name the app uses:
// the activity component hands out the factory of Hilt view-model factories.
package viewmodels

import composite.TaggedFactory

interface FactoryEntryPoint {
    fun viewModelKeysFactory(): TaggedFactory
}
