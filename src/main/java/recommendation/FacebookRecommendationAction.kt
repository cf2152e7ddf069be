package recommendation

import event.SharingAction

/** The project was recommended by sharing it to Facebook. */
class FacebookRecommendationAction(projectId: Long) : SharingAction(projectId)
