/*
 * Holds the search and suggest animations. toString prints the name Animations.
 */
package app.profile.ui

data class SearchAnimations(
    val search: SearchAnimation,
    val suggest: SuggestAnimation
) {
    override fun toString(): String = "Animations(search=$search, suggest=$suggest)"
}
