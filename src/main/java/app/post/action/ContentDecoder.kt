/*
 * Maps a post's format string to a content format, then runs the body through the matching parser
 * and rewraps each parser's own exception as InvalidContentException, so callers handle one
 * failure type.
 */
package app.post.action

import app.analytics.events.Post
import app.content.LexicalException
import app.parsing.MalformedContentException
import app.util3.ContentParsers
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Any format other than "jaldavan" or "lexical" throws before the body is read.
 */
@Throws(InvalidContentException::class)
fun parse(post: Post, parsers: ContentParsers): List<Any> {
    val type = when (post.format) {
        "jaldavan" -> ContentFormat.JALDAVAN
        "lexical" -> ContentFormat.LEXICAL
        else -> throw InvalidContentException(Throwable("unexpected format"))
    }

    // A null body gives an empty list instead of an error, but the format check above runs first,
    // so an unknown format still throws when there is no body.
    return post.body?.let { body ->
        when (type) {
            ContentFormat.JALDAVAN ->
                try {
                    parsers.jaldaVan.parse(body)
                } catch (error: MalformedContentException) {
                    throw InvalidContentException(error)
                }
            ContentFormat.LEXICAL ->
                try {
                    parsers.richText.parse(body)
                } catch (error: LexicalException) {
                    throw InvalidContentException(error)
                }
        }
    }.orEmpty()
}

val TIMEOUT = 10.toDuration(DurationUnit.SECONDS)

val DELAY = 5.toDuration(DurationUnit.SECONDS)
