package recommendation

import event.SharingAction

/** The project was recommended by sharing it to Twitter. */
class TwitterRecommendationAction(projectId: Long) : SharingAction(projectId)
