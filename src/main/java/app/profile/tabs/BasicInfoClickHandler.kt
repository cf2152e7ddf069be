package app.profile.tabs

/** The basic-info tab's taps; [kind] picks which one it reports to the view model. */
class BasicInfoClickHandler(
    private val fragment: BasicInfoTabFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val click = when (kind) {
            0 -> BasicInfoTabViewModel.Click.BIRTHDAY
            1 -> BasicInfoTabViewModel.Click.SCOUT_STATUS
            2 -> BasicInfoTabViewModel.Click.RETRY
            3 -> BasicInfoTabViewModel.Click.OCCUPATION_TYPE
            4 -> BasicInfoTabViewModel.Click.JOB_WILLINGNESS
            else -> throw IllegalStateException("Unknown basic-info click kind $kind")
        }
        fragment.viewModel.dispatch(click)
    }
}
