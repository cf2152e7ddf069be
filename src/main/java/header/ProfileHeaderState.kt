package header

/** The profile header: the member shown, and whether it can be tapped and edited. */
data class ProfileHeaderState(
    val profile: Profile?,
    val clickable: Boolean,
    val isSelf: Boolean?,
    val subtitleVisible: Boolean?,
) {
    data class Profile(val name: String?, val subtitle: String?, val avatar: Image?, val cover: Image?)

    data class Image(val image: String?)
}
