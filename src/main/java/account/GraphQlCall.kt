package account

/** A sign-up call's result holder: [value] is where the new token and user id are saved. */
class GraphQlCall(@JvmField val value: Any?)
