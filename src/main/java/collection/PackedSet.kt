package collection

/** An open-addressing set's storage: its slots and their metadata bytes (8 per word, < 128 = full). */
class PackedSet(@JvmField val table: Array<Any?>, @JvmField val metadata: LongArray)
