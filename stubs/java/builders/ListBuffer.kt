// Stand-in for kotlin.collections.builders.ListBuilder (internal to the standard library) under an invented
// name: a list filled in place, then built (app.util.UiUtilKt's newBuffer and completeIfEmpty).
package builders

class ListBuffer<E> : ArrayList<E>()
