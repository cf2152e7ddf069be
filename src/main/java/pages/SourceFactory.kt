package pages

import pagingsources.ItemSource

/** Gives the paged list's source (R8's lambda: [completion] is unused). */
class SourceFactory(@JvmField val source: ItemSource, completion: Any?)
