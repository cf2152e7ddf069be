package app.callback

import com.milarex.android.visit.VisitApplication

/**
 * The application-level graph as the rest of the app sees it: the component that outlives every
 * activity, hands out the app-wide singletons and injects VisitApplication.
 */
interface AppGraph {
    fun injectVisitApplication(application: VisitApplication)
}
