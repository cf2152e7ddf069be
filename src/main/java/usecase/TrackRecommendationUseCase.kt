package usecase

import api.VisitApi
import com.milarex.android.visit.data.api.entity.v2.RecommendationRequestBody

/** Tells the server that the user recommended a project, and whether it went to Facebook or Twitter. */
class TrackRecommendationUseCase(private val api: VisitApi) {
    suspend operator fun invoke(projectId: Long, postToFbWall: Boolean, postToTwitter: Boolean) =
        api.recommendProject(RecommendationRequestBody(RecommendationRequestBody.ProjectSupport(projectId, postToFbWall, postToTwitter)))
}
