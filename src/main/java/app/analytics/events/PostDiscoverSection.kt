/*
 * Value linking one post to a discover section, with an integer ordinal.
 */
package app.analytics.events

public data class PostDiscoverSection(
  public val sectionId: DiscoverSectionId,
  public val postId: PostId,
  public val ordinal: Int,
)
