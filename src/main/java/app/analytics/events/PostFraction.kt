/*
 * Immutable post summary in which every field except postId and isLiked is nullable, so users must
 * handle a missing title, image, tags or company details.
 */
package app.analytics.events

public data class PostFraction(
  public val postId: PostId,
  public val title: String?,
  public val isLiked: Boolean,
  public val image: ImageInfo?,
  public val tagNames: List<String>?,
  public val companyId: CompanyId?,
  public val companyName: String?,
  public val companyAvatar: ImageInfo?,
  public val companyFontColorCode: String?,
  public val postSpaceTitle: String?,
)
