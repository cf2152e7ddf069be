package app.profile.tabs

/** Hilt's generated injector of [StoryTabFragment], which has no injected fields. */
interface StoryTabFragmentInjector {
    fun injectStoryTabFragment(fragment: StoryTabFragment)
}
