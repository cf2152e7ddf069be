package mapping

/** A value a mapping step produced. */
interface MappedValue
