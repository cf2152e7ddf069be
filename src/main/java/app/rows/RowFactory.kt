package app.rows

import app.analytics.events.Company
import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.PageNumber
import app.analytics.events.ProjectId
import app.analytics.events.UserEntity
import app.analytics.events.UserId
import factories.PageCreator
import users.UserFactory

/**
 * Builds the models of User and Company rows for the post screen's queries: kinds 4 (tagged
 * users) and 5 (the writer) build a [UserEntity], kind 3 builds a [Company].
 */
class RowFactory(private val kind: Int) : UserFactory, PageCreator {
    override fun create(userId: UserId, name: String, position: String?, avatar: ImageInfo?, introduction: String?): Any =
        when (kind) {
            4, 5 -> UserEntity(userId, name, position, avatar, introduction)
            else -> throw IllegalStateException("RowFactory kind $kind builds no user")
        }

    override fun createCompany(companyId: CompanyId, name: String, label: ImageInfo?, first: String, second: String): Any =
        when (kind) {
            3 -> Company(companyId, name, label, first, second)
            else -> throw IllegalStateException("RowFactory kind $kind builds no company")
        }

    override fun createPage(projectId: ProjectId, pageNumber: PageNumber, previousPageNumber: PageNumber?, count: Int, timestamp: Rg.u_2): Any =
        throw IllegalStateException("RowFactory kind $kind builds no page")
}
