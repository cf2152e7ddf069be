/*
 * Holds stateless callbacks chosen by index, each turning its single argument into a state,
 * action, key, string, serializer or configuration step. Nothing is captured, so a branch depends
 * only on its argument and on shared objects such as DefaultFactory, JsonModules and HttpLogger.
 * Branch 18 builds its Json with a DispatchFunction of index 20 as the builder action, and any
 * index above 27 falls into the final layout branch.
 */
package app.apply

import app.visit.actions.IsBookmarking
import app.visit.actions.SetProject
import android.view.View
import android.widget.ImageView
import common.DefaultFactory
import app.feature.AnonymousBundleItem
import app.feature.ImpressionUserItem
import app.feature.ListItem
import connections.QueryKey
import app.feature.RecruitersBundleItem
import connections.SkeletonItem
import country.CountryResult
import entity.RecordEntity
import graphql.Edge
import json.JsonModules
import json.UnknownPayload
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import network.HttpLogger
import projectcard.BelowConstraint
import projectcard.TopConstraint
import projects.ProjectWithCompany
import text.ParseHelper

class DispatchFunction(val index: Int) : (Any?) -> Any? {
    /**
     * Function1<String, Unit> casts are unchecked at runtime for their type arguments, so a
     * callback expecting another type fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                return ProjectLoaded(p0 as ProjectWithCompany)
            }
            1 -> {
                // The Long is only type-checked and then discarded: any Long gives
                // PROMPT_RECOMMENDATION, while anything else throws ClassCastException.
                p0 as Long
                return ApplyPhase.PROMPT_RECOMMENDATION
            }
            2 -> {
                return PhaseChanged(p0 as ApplyPhase)
            }
            // Branches 3, 4 and 5 behave alike, each passing "Unsent" to the given callback.
            3 -> {
                (p0 as Function1<String, Unit>).invoke("Unsent")
                return Unit
            }
            4 -> {
                (p0 as Function1<String, Unit>).invoke("Unsent")
                return Unit
            }
            5 -> {
                (p0 as Function1<String, Unit>).invoke("Unsent")
                return Unit
            }
            6 -> {
                return DefaultFactory.invoke()
            }
            7 -> {
                return (p0 as Sequence<*>).iterator()
            }
            8 -> {
                // Branch 8 returns its argument unchanged, and branch 9 returns whether it is
                // null.
                return p0
            }
            9 -> {
                return p0 == null
            }
            10 -> {
                return (p0 as Edge).node
            }
            11 -> {
                // Branch 17 makes the same call with a different prefix, so the two loading-item
                // keys differ only in the prefix passed.
                return ParseHelper.concat(p0 as Int, "ConnectionsLoadingItem ")
            }
            12 -> {
                return SetProject((p0 as ProjectWithCompany).project)
            }
            13 -> {
                return IsBookmarking(p0 as CountryResult)
            }
            14 -> {
                // Fallback deserializer for any class name
                return UnknownPayload.serializer()
            }
            15 -> {
                (p0 as JsonBuilder).ignoreUnknownKeys = true
                (p0 as JsonBuilder).serializersModule = JsonModules.module
                return Unit
            }
            16 -> {
                return (p0 as QueryKey).item.id
            }
            17 -> {
                return ParseHelper.concat(p0 as Int, "ConnectionsRequestsLoadingItem ")
            }
            18 -> {
                // The Json passed here is configured by a DispatchFunction with index 20, so it
                // ignores unknown keys but is given no JsonModules.module.
                tf.d_2.a(p0 as ef.b_2, Json(builderAction = DispatchFunction(20) as JsonBuilder.() -> Unit), 2)
                return Unit
            }
            19 -> {
                val config = p0 as ff.i
                config.c = HttpLogger
                config.d = 1
                return Unit
            }
            20 -> {
                (p0 as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
            21 -> {
                // Makes the same call as branch 18, but passes null where that branch passes a
                // Json, and 3 as the last argument.
                tf.d_2.a(p0 as ef.b_2, null, 3)
                return Unit
            }
            22 -> {
                return (p0 as RecordEntity).key
            }
            23 -> {
                val item = p0 as ListItem
                // Produces a type-based key for each list item. Only ImpressionUserItem adds its
                // userId, so user 42 gives "ImpressionUserItem:42", while all items of each other
                // type share one key. Any other ListItem subtype throws
                // NoWhenBranchMatchedException.
                return when (item) {
                    is RecruitersBundleItem -> "RecruitersBundleItem"
                    is ImpressionUserItem -> "ImpressionUserItem:" + item.userId
                    is SkeletonItem -> "SkeletonItem"
                    is AnonymousBundleItem -> "AnonymousBundleItem"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            24 -> {
                // Yields null for a View that is not an ImageView, but a non-View argument still
                // throws on the first cast.
                return (p0 as View) as? ImageView
            }
            25 -> {
                // Yields null when the value is null or is not an Eg.y_2.
                return (p0 as jg.f_2?) as? Eg.y_2
            }
            26 -> {
                // Branches 26 and 27 make the same call and differ only in the name string passed.
                N0.s_2.e(p0 as N0.j_2, "FirstSearchLoadingContent")
                return Unit
            }
            27 -> {
                N0.s_2.e(p0 as N0.j_2, "NextSearchLoadingContent")
                return Unit
            }
            else -> {
                // Any index above 27 lands here. Four references are created by name and chained
                // down from coverImageAndBookmark, with each BelowConstraint naming the reference
                // directly above it.
                val scope = p0 as i1.n_2
                val coverImageAndBookmark = i1.d_2("coverImageAndBookmark")
                val occupationName = i1.d_2("occupationName")
                val title = i1.d_2("title")
                val companyWithConnections = i1.d_2("companyWithConnections")
                // Each block is placed below the previous one
                scope.c(coverImageAndBookmark, TopConstraint(0))
                scope.c(occupationName, BelowConstraint(coverImageAndBookmark, 0))
                scope.c(title, BelowConstraint(occupationName, 1))
                scope.c(companyWithConnections, BelowConstraint(title, 2))
                return Unit
            }
        }
    }
}
