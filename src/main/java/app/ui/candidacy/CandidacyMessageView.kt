/*
 * Renders one candidacy row. The constructor inflates the item layout into this FrameLayout,
 * checks eight required children and builds EpoxyViewCandidacyItemBinding from seven of them plus
 * a trailing 2. Each setter writes its value into the binding's tag map under a fixed key and then
 * calls scheduleBind, so values are staged by key rather than pushed into child views.
 * setCandidacy also derives an icon resource ID from the record: the featured icon is checked
 * first, and otherwise the icon follows the computed application status. The result is stored
 * under kindIconResId. setIsLastItem accepts a value but stores nothing.
 */
package app.ui.candidacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.events.ExperienceRecord
import app.compose.utils.toApplicationStatus
import app.util.getTagMap
import app.util.scheduleBind
import com.google.android.material.imageview.ShapeableImageView
import d3.t_2
import itembinding.EpoxyViewCandidacyItemBinding
import logging.ProjectLogger
import statuses.ApplicationStatus

class CandidacyMessageView(context: Context) : FrameLayout(context) {
    // Inflates the item layout and fails on the first required view that is missing.
    val binding: EpoxyViewCandidacyItemBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558549, this, false)
        addView(view)
        // missingId always holds the ID about to be checked, so the exception reports the first
        // child that is absent.
        var missingId = 2131361983
        val image = t_2.j(view, 2131361983) as ImageView?
        if (image != null) {
            missingId = 2131362033
            val shapeableImage = t_2.j(view, 2131362033) as ShapeableImageView?
            if (shapeableImage != null) {
                missingId = 2131362044
                val text = t_2.j(view, 2131362044) as TextView?
                if (text != null) {
                    missingId = 2131362144
                    // This child only has to exist; it is not passed to the binding.
                    if ((t_2.j(view, 2131362144) as View?) != null) {
                        missingId = 2131362456
                        val secondText = t_2.j(view, 2131362456) as TextView?
                        if (secondText != null) {
                            missingId = 2131362630
                            val secondImage = t_2.j(view, 2131362630) as ImageView?
                            if (secondImage != null) {
                                missingId = 2131362737
                                val thirdText = t_2.j(view, 2131362737) as TextView?
                                if (thirdText != null) {
                                    missingId = 2131363030
                                    val fourthText = t_2.j(view, 2131363030) as TextView?
                                    if (fourthText != null) {
                                        // The root is cast to ConstraintLayout only once all eight
                                        // children have been found.
                                        return@run EpoxyViewCandidacyItemBinding(
                                            view as ConstraintLayout,
                                            image,
                                            shapeableImage,
                                            text,
                                            secondText,
                                            secondImage,
                                            thirdText,
                                            fourthText,
                                            2,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setCandidacy(candidacy: ExperienceRecord) {
        // The record is stored before the icon is worked out, and scheduleBind runs again after
        // the icon is stored, so both keys are set when this method returns.
        binding.getTagMap()["candidacy"] = candidacy
        binding.scheduleBind()
        val kindIconResId =
            if (candidacy.isFeatured) {
                2131230994
            } else {
                // status and subStatus are combined into a single ApplicationStatus, which can be
                // null.
                val applicationStatus = toApplicationStatus(candidacy.status, candidacy.subStatus)
                when (applicationStatus) {
                    ApplicationStatus.CANCELED -> 2131230988
                    ApplicationStatus.PASSED -> 2131230992
                    // Scouted and applied share one icon.
                    ApplicationStatus.SCOUTED, ApplicationStatus.APPLIED -> 2131230990
                    // An unmapped status is logged and yields null, so null is written under
                    // kindIconResId.
                    null -> {
                        ProjectLogger.logger.warn("Not Implemented other companyIconIndicator type")
                        null
                    }
                }
            }
        binding.getTagMap()["kindIconResId"] = kindIconResId
        binding.scheduleBind()
    }

    fun setMessageFirstLine(messageFirstLine: CharSequence?) {
        binding.getTagMap()["messageFirstLine"] = messageFirstLine
        binding.scheduleBind()
    }

    fun setTimestamp(timestamp: CharSequence?) {
        binding.getTagMap()["timestamp"] = timestamp
        binding.scheduleBind()
    }

    fun setOnCandidacyClick(onCandidacyClick: View.OnClickListener?) {
        binding.getTagMap()["onCandidacyClick"] = onCandidacyClick
        binding.scheduleBind()
    }

    fun setIsUnreadMessage(isUnreadMessage: Boolean) {
        // The key string is the only link between this setter and whatever reads the tag map, so
        // renaming it changes which entry is written.
        binding.getTagMap()["isUnreadMessage"] = isUnreadMessage
        binding.scheduleBind()
    }

    fun setCanApplyPremiumEntry(canApplyPremiumEntry: Boolean) {
        binding.getTagMap()["canApplyPremiumEntry"] = canApplyPremiumEntry
        binding.scheduleBind()
    }

    fun setIsLastItem(isLastItem: Boolean) {
        // The value is ignored by this view.
    }
}
