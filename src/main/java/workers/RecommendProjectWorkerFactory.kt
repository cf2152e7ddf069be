package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.milarex.android.visit.project.work.RecommendProjectWorker
import usecase.TrackRecommendationUseCase
import worker.AppWorkerFactory

/** Builds RecommendProjectWorker with the use case that tells the server of the recommendation. */
class RecommendProjectWorkerFactory(@JvmField val useCase: TrackRecommendationUseCase) : AppWorkerFactory.ChildFactory {
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
        RecommendProjectWorker(context, parameters, useCase)
}
