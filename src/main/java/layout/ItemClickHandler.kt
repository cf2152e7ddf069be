package layout

import graphql.Node

/** What a list item does when it is clicked. */
class ItemClickHandler(@JvmField val onClick: (Node) -> Unit)
