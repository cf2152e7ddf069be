// Stand-in for Apollo's CompiledSelection under an invented name, as the app's Java selection
// trees type their nodes: a field (FieldNode) or an inline fragment (InlineFragmentNode).
package app.graphql.ast

interface SelectionNode
