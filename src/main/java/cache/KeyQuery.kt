package cache

/** The two key parameters of a keyed query, bound in this order. */
class KeyQuery(@JvmField val firstParam: Long?, @JvmField val secondParam: Long?)
