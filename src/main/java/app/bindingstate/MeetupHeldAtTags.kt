package app.bindingstate

import android.view.View
import app.analytics.events.Project
import app.databinding.MeetupHeldAtBinding
import app.ui.ProjectImageBinder
import java.util.Date
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** A meetup row's values (MeetupHeldAtItemView): the map in its root view's tag. */
fun getConstraintTagMap(binding: MeetupHeldAtBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/**
 * Shows a meetup row's values on the next pass: the meetup (a project) with its title, its company's
 * name and image and its header image, when it is held, whether it is bookmarked, and the taps.
 */
fun postBindRunnable(binding: MeetupHeldAtBinding) = postTagBind(binding) {
    Runnable {
        val values = getConstraintTagMap(binding)
        val project = values["project"] as Project?
        binding.titleText.text = project?.title
        binding.nameText.text = project?.companyName
        ProjectImageBinder.loadImage(binding.meetupHeader, project?.image?.url)
        ProjectImageBinder.loadImage(binding.imagePresenter, project?.companyImage?.url)
        binding.bookmarkButton.isSelected = project?.isBookmarked == true
        binding.meetupHeldAt.heldAt = values["heldAt"] as Date?
        binding.bookmarkButton.setOnClickListener(values["onBookmarkClick"] as View.OnClickListener?)
        binding.root.setOnClickListener(values["onProjectClick"] as View.OnClickListener?)
    }
}
