/*
 * Gives DispatchLambda's binders other names for existing members. Each extension only forwards to
 * one property or call, with no conversion, and the names follow the binders rather than the data.
 * For example, DiscoverPoll.options reads optionLeft, results reads optionRight, and
 * DiscoverSection.itemKey reads countryCode.
 */
package app.dispatch

import app.analytics.events.Company
import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverSection
import app.analytics.events.SqlQuery
import delegates.GenericDelegate

// The rows and adapters DispatchLambda reads under the names its binders use.

internal val SqlQuery.parameter: Any? get() = argument

/**
 * Binds the Boolean through bindBoolean; no Int conversion happens here.
 */
fun app.cash.sqldelight.db.SqlPreparedStatement.bindInt(index: Int, value: Boolean?) = bindBoolean(index, value)

/**
 * Returns what popBackStack returns: true only if a destination was popped.
 */
fun androidx.navigation.NavController.navigateBack(): Boolean = popBackStack()

fun GenericDelegate.enumToName(value: Any?): Any = i(value)

fun GenericDelegate.findEnumConstant(name: Any?): Any = c(name)

val DiscoverPoll.id get() = discoverPollId
val DiscoverPoll.question get() = title
val DiscoverPoll.isAnswered get() = isVoted
val DiscoverPoll.birthDateId get() = votedOptionId
val DiscoverPoll.options get() = optionLeft
val DiscoverPoll.results get() = optionRight

val DiscoverSection.id get() = sectionId
val DiscoverSection.subtitle get() = type
val DiscoverSection.description get() = params
val DiscoverSection.sectionType get() = itemType
val DiscoverSection.itemKey get() = countryCode
val DiscoverSection.postPageKey get() = languageCode

val Company.image get() = avatar
val Company.description get() = fontColorCode
val Company.url get() = slug
