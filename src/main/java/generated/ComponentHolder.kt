package generated

/** A fragment that builds its own component; the same type as GeneratedFragment. */
typealias ComponentHolder = GeneratedFragment
