// The view model store owner producer of `viewModels(ownerProducer = ...)`: producers.OwnerProducer.
package app.viewmodel

typealias OwnerProducer = producers.OwnerProducer
