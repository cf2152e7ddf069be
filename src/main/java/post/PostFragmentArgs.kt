package post

import android.os.Bundle
import androidx.navigation.NavArgs

/** The post screen's navigation arguments (Safe Args): the id of the post to show. */
data class PostFragmentArgs(val postId: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("postId", postId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostFragmentArgs {
            bundle.classLoader = PostFragmentArgs::class.java.classLoader
            val postId = requireNotNull(bundle.getString("postId")) { "Argument \"postId\" is missing and does not have an android:defaultValue" }
            return PostFragmentArgs(postId)
        }
    }
}
