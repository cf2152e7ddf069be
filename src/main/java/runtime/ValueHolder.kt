package runtime

/** A state holder's current value. */
class ValueHolder(@JvmField var value: Any?)
