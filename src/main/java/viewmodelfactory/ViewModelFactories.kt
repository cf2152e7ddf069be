/*
 * A name in this package for factories.ViewModelFactories, which is the same type.
 */
package viewmodelfactory

typealias ViewModelFactories = factories.ViewModelFactories
