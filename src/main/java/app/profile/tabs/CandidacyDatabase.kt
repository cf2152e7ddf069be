package app.profile.tabs

/** Hilt's generated injector of [BasicInfoTabFragment], which has no injected fields. */
interface CandidacyDatabase {
    fun injectBasicInfoTabFragment(fragment: BasicInfoTabFragment)
}
