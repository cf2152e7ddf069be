package usecase

/** One call of [useCase] for the project, as a block RecommendProjectWorker runs. */
class TrackRecommendationBlock(
    private val useCase: TrackRecommendationUseCase,
    private val projectId: Long,
    private val postToFbWall: Boolean,
    private val postToTwitter: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() = useCase(projectId, postToFbWall, postToTwitter)
}
