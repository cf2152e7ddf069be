package app.navigation

import android.net.Uri
import projectdata.ProjectDetail

/** Web addresses of the app's pages. */
object UrlUtils {
    /** The page at [url] opened for [project]: its id goes with it as the project_id parameter. */
    fun withProject(project: ProjectDetail, url: String): Uri =
        Uri.parse(url).buildUpon().appendQueryParameter("project_id", project.id.toString()).build()
}
