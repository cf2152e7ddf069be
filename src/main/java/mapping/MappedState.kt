package mapping

/** A state a mapping step produced. */
interface MappedState
