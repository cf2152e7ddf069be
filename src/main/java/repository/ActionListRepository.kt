package repository

import com.milarex.visit.app.shared.feature.profile.ActionListReactor.ActionList
import shared.ActionListApi

/** Reads the member's profile action list. */
class ActionListRepository(private val api: ActionListApi) {
    suspend fun actionList(userId: Long): ActionList = api.fetch(userId)
}
