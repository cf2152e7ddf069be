package staffingmodel

import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity

/** A member of a project's team: who they are (node) and what they write about the project (detail). */
data class Staffing(val node: Node, val detail: Detail) {
    data class Node(val id: Long, val name: String?, val position: String?, val avatarUrl: String?)

    data class Detail(val description: String?, val coverPost: PostFractionApiEntity?)
}
