// The tabs' view model store owner producer: the same class as producers.OwnerProducer.
package app.profile.tabs

typealias ViewModelStoreOwnerProvider = producers.OwnerProducer
