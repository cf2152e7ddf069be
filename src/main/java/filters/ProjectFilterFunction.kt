package filters

import com.milarex.android.visit.data.api.entity.v1.ProjectFilterItemsStateApiEntity

/** Mappers of the project filter choices; kind 0 takes the occupation types out of them. */
class ProjectFilterFunction(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as ProjectFilterItemsStateApiEntity).occupationTypes
        else -> throw IllegalStateException("ProjectFilterFunction kind $kind")
    }
}
