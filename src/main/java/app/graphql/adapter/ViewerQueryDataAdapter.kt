/*
 * Decodes and encodes the viewer query's data through a chain of nested adapters. The data reads
 * viewer; viewer reads id, profile and __typename; profile reads userId, __typename and avatar;
 * avatar reads url. Each fromJson loops on selectName over its own name list and hands each
 * matched field to a scalar adapter or to a nested adapter wrapped by obj(). It then fails through
 * missingField for any required field left null. Each toJson writes the same fields in list order,
 * opening nested objects through obj().
 */
package app.graphql.adapter

import app.graphql.models.DataViewer
import app.graphql.models.Viewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the viewer query's data into DataViewer. Each adapter reads the fields of one object (obj()
 * opens and closes it); a field the selection makes non-null that is absent or null fails the read.
 */
object ViewerQueryDataAdapter : Adapter<DataViewer> {
    /**
     * A name's position in this list is its branch number in fromJson. Reordering the list without
     * renumbering the branches would store values in the wrong fields.
     */
    private val NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataViewer {
        var viewer: Viewer? = null
        // The loop stops at the first selectName result other than 0. A repeated viewer field
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> viewer = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // viewer is still null when no field matched it, and missingField then fails the read,
        // naming viewer.
        return DataViewer(viewer ?: missingField(reader, "viewer"))
    }

    /**
     * Writes the single viewer field and nests the viewer object through obj(). No null check is
     * needed because DataViewer.viewer is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataViewer) {
        writer.name("viewer")
        ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * Unlike the other nested adapters it is internal rather than private, so other code in the
     * module can use the viewer object's adapter.
     */
    internal object ViewerAdapter : Adapter<Viewer> {
        /**
         * Branch 0 reads id, 1 reads profile and 2 reads __typename; toJson writes the fields in
         * this same order.
         */
        private val NAMES = listOf("id", "profile", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
            var id: String? = null
            var profile: Viewer.Profile? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> profile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Kotlin evaluates arguments left to right, so when several fields are missing the
            // error names the first: id, then profile, then __typename.
            return Viewer(
                id ?: missingField(reader, "id"),
                profile ?: missingField(reader, "profile"),
                typename ?: missingField(reader, "__typename"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("profile")
            ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Private, so it is reachable only through ViewerAdapter's profile branch.
     */
    private object ProfileAdapter : Adapter<Viewer.Profile> {
        /**
         * Here __typename comes second, so branch 1 reads the typename and branch 2 the avatar
         * object. Keep the branches in step with this order.
         */
        private val NAMES = listOf("userId", "__typename", "avatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer.Profile {
            var userId: String? = null
            var typename: String? = null
            var avatar: Viewer.Avatar? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> avatar = AvatarAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A profile lacking both userId and avatar fails naming userId, because it is checked
            // first.
            return Viewer.Profile(
                userId ?: missingField(reader, "userId"),
                typename ?: missingField(reader, "__typename"),
                avatar ?: missingField(reader, "avatar"),
            )
        }

        /**
         * Writes userId, __typename, then avatar as a nested object, mirroring the order of NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer.Profile) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("avatar")
            AvatarAdapter.obj().toJson(writer, customScalarAdapters, value.avatar)
        }
    }

    // url is the schema's ImageURL scalar, read as its string.
    private object AvatarAdapter : Adapter<Viewer.Avatar> {
        /**
         * Only index 0 exists, so any other selectName result ends the read of the avatar.
         */
        private val NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer.Avatar {
            var url: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An avatar object with no url field leaves url null and fails here, naming url.
            return Viewer.Avatar(url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer.Avatar) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
