package Da

import P9.n_2
import app.mapper.Navigators
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillDialogFragment
import com.milarex.android.visit.profile.ui.tabs.skills.SkillsDialogFragment

/**
 * The profile tab's callbacks without an argument that go through the navigator (the tab
 * fragment's context wrapper); [kind] picks one: 3 opens the skills, 4 adds skills, 5 expands the
 * introduction, 6 expands the statement. Another user's profile opens neither skills editor.
 */
class NavigatorCallback(
    private val navigator: n_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val fragment = navigator.getFragment()
        if (kind in 3..4 && !Navigators.profileTabViewModel(fragment).state.value.isMyProfile) return
        when (kind) {
            3 -> Navigators.showDialog(fragment, SkillsDialogFragment(), "skills")
            4 -> Navigators.showDialog(fragment, AddSkillDialogFragment(), "addSkill")
            5 -> Navigators.profileTabViewModel(fragment).expandIntroduction()
            6 -> Navigators.profileTabViewModel(fragment).expandStatement()
            else -> throw IllegalStateException("Unknown navigator callback kind $kind")
        }
    }
}
