// A flow mapped by the body its kind picks: the same class as app.flows.MappedFlow.
package app.flow

typealias MappedFlow = app.flows.MappedFlow
