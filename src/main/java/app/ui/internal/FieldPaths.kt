package app.ui.internal

/**
 * String helpers the app's field and message builders share.
 */
object FieldPaths {
    /** prefix, then the value, then suffix: format(5, "a ", " b") is "a 5 b". */
    @JvmStatic
    fun format(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    /** first, then a, then second, then b, then third: concat(1, 2, "a ", " b ", " c") is "a 1 b 2 c". */
    @JvmStatic
    fun concat(a: Int, b: Int, first: String, second: String, third: String): String = first + a + second + b + third

    /** [format] under the name the membership cache's log lines use. */
    fun surround(value: Long, prefix: String, suffix: String): String = format(value, prefix, suffix)

    /** A field list builder of [size] that starts with the field [name] (its nested fields follow as name.x). */
    @JvmStatic
    fun create(size: Int, name: String): T.O0_2 = T.O0_2(size).also { it.a(name) }

    /** [create] for the field sets that build with builder.FieldListBuilder. */
    @JvmStatic
    fun nestedBuilder(size: Int, name: String): builder.FieldListBuilder = builder.FieldListBuilder(size).also { it.add(name) }

    /** [create] for the field sets that build with app.util.FieldListBuilder. */
    @JvmStatic
    fun newBuilder(size: Int, name: String): app.util.FieldListBuilder = app.util.FieldListBuilder(size).also { it.add(name) }

    /** Adds the nested field [field] under [prefix] to [paths]: addPrefixed("avatar.", "url", paths) adds "avatar.url". */
    @JvmStatic
    fun addPrefixed(prefix: String, field: String, paths: MutableCollection<in String>) {
        paths.add(prefix + field)
    }

    /** [addPrefixed] under the name CoverPostFields and its kin use. */
    @JvmStatic
    fun prefixElements(prefix: String, field: String, paths: MutableCollection<in String>) = addPrefixed(prefix, field, paths)
}
