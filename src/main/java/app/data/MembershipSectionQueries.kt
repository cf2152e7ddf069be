package app.data

/** The membership sections of the companies, kept by [store]; MembershipSectionQuery pages them. */
class MembershipSectionQueries(@JvmField val store: MembershipSectionStore)
