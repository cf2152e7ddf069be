/*
 * Serves discover sections from the local DiscoverSection table and refreshes them from the remote
 * API only when the cache no longer fits. The table is left as it is when its earliest-expiring
 * row exists, has not expired and matches the current country and language. Otherwise it clears
 * any cached rows, fetches new sections, filters them and stores them through SyncLambda branch 0.
 * Once that refresh block is done, it sends the collector a query flow of all rows.
 */
package app.sync

import api.FetchDiscoverSections
import api.RemoteApi
import contexts.DispatchContext
import core.Contexts
import app.analytics.events.ComponentType
import data.DiscoverSectionRow
import data.SectionRowCreator
import database.AppDatabase
import datetime.Instant2
import dispatching.Dispatching
import expiry.SectionExpiry
import flow.FlowSink
import flow.Flows
import locale.ContentTitle
import mapper.ObservableList
import mappers.QueryMapper
import model.DiscoverResponse
import model.DiscoverSectionDto
import queries.Queries
import queryflow.QueryFlows
import repository.DiscoverRepository
import settings.LocaleSettings
import sqldriver.Driver
import java.time.Clock

class RefreshDiscoverCoroutine(
    val step: DiscoverRepository,
) : suspend (FlowSink) -> Unit {

    override suspend fun invoke(collector: FlowSink) {
        val dispatcher = step.dispatcher as DispatchContext
        val database = step.database as AppDatabase
        run refresh@{
            val discoverQueries = database.discoverSectionQueries
            // Ordering by expiresAt ascending with LIMIT 1 picks the earliest expiry, so if this
            // row is still valid every other row is too; an empty table gives null and forces a
            // fetch.
            val latest = Queries.create(
                -1413109316,
                arrayOf("DiscoverSection"),
                discoverQueries.driver as Driver,
                "DiscoverSection.sq",
                "selectMinByExpiresAt",
                "SELECT DiscoverSection.sectionId, DiscoverSection.expiresAt, DiscoverSection.title, DiscoverSection.type, DiscoverSection.params, DiscoverSection.itemType, DiscoverSection.componentType, DiscoverSection.countryCode, DiscoverSection.languageCode\nFROM DiscoverSection\nORDER BY expiresAt ASC\nLIMIT 1",
                QueryMapper(SectionRowCreator(2), 22, discoverQueries)
            ).oneOrNull() as DiscoverSectionRow?
            val settings = step.localeSettings as LocaleSettings
            // Country and language are read on each call, so a locale change invalidates the cache
            // even before expiry.
            val country = settings.countryProvider.get()
            val language = ContentTitle(settings.languageProvider.get())
            // cached sections are still valid for the current locale
            if (latest != null &&
                !SectionExpiry.isExpired(latest, Instant2(Clock.systemUTC().instant())) &&
                latest.countryCode == country &&
                latest.languageCode == language
            ) {
                return@refresh
            }
            // Clearing is skipped on an empty table and runs before the fetch and store steps.
            if (latest != null) {
                Contexts.runIn(dispatcher, ClearDiscoverCoroutine(step, null))
            }
            val api = step.api as RemoteApi
            val response = Dispatching.runOn(api.dispatcher, FetchDiscoverSections(api, null)) as DiscoverResponse
            // keep only sections of a known component type
            val supported = (response.sections as Iterable<*>).filterTo(ArrayList()) {
                ComponentType.fromValue((it as DiscoverSectionDto).componentType) != null
            }
            // The country and language passed here are stored with each row and compared against
            // on the next call.
            ObservableList.push(database, SyncLambda(supported, step, country, language, 0))
        }
        val sectionQueries = database.discoverSectionQueries
        // The flow comes from selectAll and is mapped to lists on the repository dispatcher; that
        // query has no ORDER BY, so row order is whatever the database returns.
        val sections = Flows.adapt(
            QueryFlows.mapToList(
                QueryFlows.asFlow(
                    Queries.create(
                        -1943173917,
                        arrayOf("DiscoverSection"),
                        sectionQueries.driver as Driver,
                        "DiscoverSection.sq",
                        "selectAll",
                        "SELECT DiscoverSection.sectionId, DiscoverSection.expiresAt, DiscoverSection.title, DiscoverSection.type, DiscoverSection.params, DiscoverSection.itemType, DiscoverSection.componentType, DiscoverSection.countryCode, DiscoverSection.languageCode\nFROM DiscoverSection",
                        QueryMapper(SectionRowCreator(1), 21, sectionQueries)
                    )
                ),
                dispatcher
            )
        )
        Flows.emitAll(collector, sections)
    }
}
