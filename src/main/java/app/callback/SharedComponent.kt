package app.callback

/**
 * The activity-retained component: lives as long as the activity's view models, across
 * configuration changes.
 */
class SharedComponent(@JvmField val appComponent: AppComponent) {
    @JvmField
    val savedStateHandleHolder = P9.D_2()

    /** The onboarding history step's saved entries, shared by the step and its dialogs. */
    val historyRepository by lazy { history.HistoryRepository(appComponent.firebaseApiProvider.get() as api.VisitApi) }
}
