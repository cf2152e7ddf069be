package app.mapping

/** The signed-in user's progress through profile completion: the items filled in and the score. */
class UserSession(@JvmField val profile: Profile, @JvmField val itemTexts: List<String>, @JvmField val score: Int?) {
    class Profile(@JvmField val id: String)
}
