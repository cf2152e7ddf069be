package app.flows

import app.analytics.events.ProfileQuery
import app.profile.edit.ProfileLoaded
import app.analytics.events.Company
import app.analytics.events.Post
import app.analytics.events.PostConversion
import app.analytics.events.PostSpace
import app.analytics.events.UserEntity
import app.post.action.PostWriter
import app.post.action.RelatedPost
import app.post.action.SetCompany
import app.post.action.SetPostConversion
import app.post.action.SetPostSpace
import app.post.action.SetRelatedPosts
import app.post.action.SetTaggedUsers
import app.post.action.SetWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source] with each value mapped by the body [kind] picks; a null result is skipped. */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> map(value)?.let { collector.emit(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(value: Any?): Any? = when (kind) {
        // A watched profile becomes ProfileLoaded; a result without a profile sends nothing.
        2 -> (value as ProfileQuery.Data).profile?.let(::ProfileLoaded)
        // The bookmark tab's state becomes whether it is still loading.
        18 -> (value as app.profile.tabs.BookmarkTabState).isLoading
        // The post screen's rows become its store's mutations (a missing row sends nothing).
        19 -> SetRelatedPosts(value as List<RelatedPost>)
        20 -> (value as PostConversion?)?.let(::SetPostConversion)
        21 -> (value as UserEntity?)?.let(::SetWriter)
        22 -> (value as Company?)?.let(::SetCompany)
        23 -> (value as PostSpace?)?.let(::SetPostSpace)
        24 -> SetTaggedUsers(value as List<PostWriter>)
        // The observed post, and its company's id, for loading the company's posts and projects.
        25 -> value as Post?
        26 -> (value as Post?)?.companyId
        else -> throw IllegalStateException("MappedFlow kind $kind")
    }
}
