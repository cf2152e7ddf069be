// Stand-in for kotlin.collections' emptyList() under an invented name, as the Kotlin selections pass
// it for a field's empty conditions, arguments or selections.
package app.graphql.ast

object DirectiveList {
    val noDirectives: List<Nothing> = emptyList()
}
