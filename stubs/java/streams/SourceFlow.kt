// Stand-in for kotlinx.coroutines.flow.Flow under an invented name.
package streams

typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any>
