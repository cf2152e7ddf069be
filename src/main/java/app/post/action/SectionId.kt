package app.post.action

/** Base of the post body's blocks; each carries the id that keys it in the post's list. */
abstract class SectionId : PostBlock
