package graphql

/** A linked account on a social service, shown as an icon on the profile. */
data class SocialProfile(
    @JvmField val type: Type,
    @JvmField val url: String?,
) {
    /** The services a profile can link; [key] is the stable name used as the row id. */
    enum class Type(val key: String) {
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        LINKEDIN("linkedin"),
        INSTAGRAM("instagram"),
        GITHUB("github"),
    }
}
