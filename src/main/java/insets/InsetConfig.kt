package insets

/**
 * Which window insets a view keeps clear of ([types], a WindowInsetsCompat.Type mask: 2 is the
 * navigation bars) and the space it keeps besides them, in pixels.
 */
class InsetConfig(@JvmField val types: Int, @JvmField val extra: Int)
