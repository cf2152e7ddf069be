/*
 * Re-exports app resource ids as constants, so meetup list code that refers to app.meetup.heldat.R
 * gets the same layout and view ids as the app's own R.
 */
package app.meetup.heldat

/** The meetup list module's resources, as the app's resources declare them. */
object R {
    object layout {
        const val meetup_item_layout_held_at = com.milarex.android.visit.R.layout.meetup_item_layout_held_at
        /**
         * The layout that MeetupSkeletonItemModel adds to a placeholder row's frame.
         */
        const val meetup_item_layout_held_at_skeleton = com.milarex.android.visit.R.layout.meetup_item_layout_held_at_skeleton
    }

    object id {
        const val bookmarkButton = com.milarex.android.visit.R.id.bookmarkButton
        const val imagePresenter = com.milarex.android.visit.R.id.imagePresenter
        const val meetupHeldAt = com.milarex.android.visit.R.id.meetupHeldAt
        const val meetupHeader = com.milarex.android.visit.R.id.meetupHeader
        const val nameText = com.milarex.android.visit.R.id.nameText
        const val titleText = com.milarex.android.visit.R.id.titleText
    }
}
