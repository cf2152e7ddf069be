package projectentities

import android.net.Uri
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.MiscTagApiEntity

/**
 * The company block of the project screen: the header, the company detail rows and the map link
 * (label, latitude and longitude locate the company).
 */
data class ProjectDetail(
    @JvmField val id: Long,
    val name: String,
    val avatarUrl: String?,
    val color: String?,
    val address: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    val url: Uri?,
    val foundedOn: String?,
    val memberCount: Int?,
    val miscTags: List<MiscTagApiEntity>?,
) {
    @JvmField
    val label: String = name

    companion object {
        fun from(entity: CompanyDetailApiEntity) = ProjectDetail(
            entity.id, entity.name, entity.avatarUrl, entity.color, entity.address, entity.latitude,
            entity.longitude, entity.url?.let(Uri::parse), entity.foundedOn, entity.memberCount,
            entity.miscTags?.map { MiscTagApiEntity(it.caption, it.id) },
        )
    }
}
