package handler

import app.analytics.events.Company
import app.analytics.events.Post
import app.helpers.AppUtils
import app.ui.CompanyPageRequest
import app.ui.helpers.ClipKt
import com.milarex.android.visit.post.ui.post.PostFragment
import java.lang.ref.WeakReference
import navigation.CompanyTab

/**
 * A click handler of two arguments that holds the post screen weakly; once the screen is gone it
 * does nothing. [kind] 1 opens a company on a tab; 2 likes or unlikes a post by its current like
 * state (nothing while that state is unknown, as while a like is running).
 */
class WeakHandler(private val reference: WeakReference<*>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val fragment = reference.get() as PostFragment? ?: return
        when (kind) {
            1 -> {
                val company = first as Company
                AppUtils.navigateToDeepLink(
                    ClipKt.navController(fragment),
                    CompanyPageRequest(company.id.value, second as CompanyTab),
                    null,
                    null,
                )
            }
            2 -> (second as Boolean?)?.let { liked -> fragment.dispatchSelection((first as Post).id, liked) }
            else -> throw IllegalStateException("WeakHandler kind $kind")
        }
    }
}
