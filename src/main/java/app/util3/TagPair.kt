/*
 * Holds a tag string together with its optional, nullable text value.
 */
package app.util3

class TagPair(
    val tag: String,
    val value: String?
)
