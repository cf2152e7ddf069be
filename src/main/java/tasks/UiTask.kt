/*
 * Runs one of many small UI jobs, chosen by an integer kind, and casts the payload to the type
 * that kind expects. Most kinds read a state object or listeners from a string-keyed attribute map
 * tied to a view binding. They then push that state into views: visibility, enabled flags, text,
 * images, icons and click listeners. Other kinds flush queued input-method commands, send
 * lifecycle events, rethrow a LiveData error, or load an emoji typeface and report the result
 * through a callback under a lock. The kind and payload are fixed at construction and must agree;
 * a mismatched pair fails with ClassCastException when run.
 */
package tasks

import android.app.Activity
import android.os.Trace
import android.support.v4.media.session.a_2
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.K_2
import androidx.lifecycle.T_2
import androidx.lifecycle.t_2
import appbar.AppBarState
import app.helpers.AppUtils
import badges.Badge2
import cards.Row2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import com.milarex.android.visit.onboarding.ui.view.CountrySelectionView
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.ui.BadgeView
import com.milarex.android.visit.ui.MeetupHeldAtView
import common.EmojiMetadata
import common.PostCardState
import common.Row4
import compose.ComposeHelpers
import app.login.CreateProfileState
import download.DownloadHelper
import dropdown.Holder
import dropdown.Holder2
import emoji.EmojiHolder
import forms.NodeChainB
import app.interop.CommonHelpers
import imageopts.ImageOption
import images.ImageLoading
import keyboard.KeyboardController
import keyboard.KeyboardControllerHolder
import layouts.Layouts
import loginform.LoginFormAttributes
import loginstate.LoginStateHolder
import app.analytics.events.Project
import nodes.NodeChain
import onboarding.AllOptions
import app.onboarding.ContinueAs
import app.onboarding.DisplayState
import onboarding.EmailOptions
import onboarding.SignupMode
import app.onboarding.SignupState
import onboarding.SocialOptions
import parsing.MetadataReader
import polling.Modal
import polling.Pair
import polling.Pair2
import profilestate.ProfileFormState
import profileviews.Holder4
import projects.ProjectDatabase
import regions.Region
import rows.Row3
import runtime.Callback
import runtime.NoBranchError
import safety.CrashShield
import app.onboarding.ScoutStatusResources
import signin.EmailCondition
import app.login.LoginState
import signin.PasswordState
import signin.ResidenceState
import status.CountryEntityModel
import status.Loading
import support.FontBuffers
import support.FontSupport
import support.ProfileFormAttributes
import text.TextJoin
import textinput.Form
import textinput.Mode
import textutil.TextChecks
import tracing.Trace2
import typeface.TypefaceSupport
import app.util.UiUtilKt
import viewfilter.ViewFilters
import views.Holder3
import views.Overlay
import views.ProfileAttributes
import views.Row
import views.RowBinding
import views.SingleViewBinding
import viewtree.ViewTree
import app.ui.util.ViewUtils
import java.util.Date

/**
 * A Runnable whose behaviour is picked by kind. Unknown kinds fall through to completing the
 * payload as a nullable Callback with null, so a null payload there does nothing.
 */
class UiTask(val kind: Int, val payload: Any?) : Runnable {

    /**
     * Each branch reads its state fresh when it runs, not when the task is built, so views get the
     * values current at execution time.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The whole branch is skipped while CrashShield reports ExperienceHolder as
                // crashing; a Throwable that escapes the inner catch is handed to
                // CrashShield.handle instead of propagating.
                val holder = payload as ExperienceHolder

                if (!CrashShield.isCrashing(ExperienceHolder::class.java)) {
                    try {
                        val ref = holder.activityRef

                        // This inner catch swallows every Exception from scanning and indexing, so
                        // only non-Exception throwables reach the CrashShield handler.
                        try {
                            // Root view and activity both come from the same reference; if either
                            // is null, for example once the referent is gone, nothing is indexed.
                            val view = ViewTree.rootView(ref.get() as Activity?)
                            val activity = ref.get() as Activity?

                            if (view != null && activity != null) {
                                // Hidden views are skipped. Only text of length 1 to 300 inclusive
                                // is indexed, together with the activity's local class name: an
                                // empty label is skipped, a 300-character one is indexed, a
                                // 301-character one is not.
                                for (child in ViewScanner.collectViews(view)) {
                                    if (ViewFilters.isHidden(child)) {
                                        continue
                                    }
                                    val text = ViewScanner.textOf(child)
                                    if (text.length > 0 && text.length <= 300) {
                                        Globals.entries
                                        val localClassName = activity.localClassName
                                        ViewIndexer.index(child, view, localClassName)
                                    }
                                }
                            }
                            return
                        } catch (ignored: Exception) {
                        }
                        return
                    } catch (t: Throwable) {
                        CrashShield.handle(t, ExperienceHolder::class.java)
                    }
                }

                return
            }

            1 -> {
                val holder = payload as Holder

                // The icon is animated with true on every run, whatever the current popup state.
                holder.animateIcon(true)
            }

            2 -> {
                val holder = payload as Holder2

                // The popup state is read once, then used both to animate the icon and as the
                // stored flag, so the two stay in step.
                val popupShowing = holder.autoCompleteView.isPopupShowing
                holder.animateIcon(popupShowing)
                holder.popupShowing = popupShowing
            }

            3 -> {
                val layout = payload as TextInputLayout

                layout.u.requestLayout()
            }

            4 -> {
                val binding = payload as SingleViewBinding

                // setBadgeCount runs only when the "count" entry is an Int. A missing or
                // wrong-typed entry leaves the badge's previous count in place.
                val count = AppUtils.badgeAttributes(binding)["count"] as? Int
                val badge = binding.view as BadgeView

                if (count != null)
                    badge.setBadgeCount(count)

                // Visibility reads the map again and treats a missing or non-Int count as 0. So 3
                // shows the badge, while 0, a negative value or no entry hides it.
                badge.visibility =
                    if ((AppUtils.badgeAttributes(binding)["count"] as? Int ?: 0) > 0) View.VISIBLE else View.GONE
            }

            5 -> {
                val binding = payload as Badge2

                // Same rule as the previous branch, with the attributes and the badge view taken
                // from a Badge2 binding through ViewUtils.
                val count = ViewUtils.badgeAttributes(binding)["count"] as? Int
                val badge = binding.badge as BadgeView

                if (count != null)
                    badge.setBadgeCount(count)

                badge.visibility =
                    if ((ViewUtils.badgeAttributes(binding)["count"] as? Int ?: 0) > 0) View.VISIBLE else View.GONE
            }

            6 -> {
                Modal.update(payload as Modal)
            }

            7 -> {
                val pair = payload as Pair

                // The check runs on the executing thread and its result goes straight to the
                // pair's listener, before run returns.
                val result = Pair2.check(pair.value)
                pair.listener.onResult(result)
            }

            8 -> {
                val binding = payload as RowBinding

                (binding.root as ConstraintLayout)
                    .setOnClickListener(a_2.H(binding)["onPostClick"] as? View.OnClickListener)

                val layout = binding.root as ConstraintLayout
                // Every card branch sizes its views with the same dimension resource, read from
                // the view's own resources.
                Layouts.applyDimension(layout, layout.resources.getDimension(2131166097))

                val image = binding.coverImage as ImageView
                // The image URL goes through two safe calls, so a null model or null image passes
                // a null URL to the loader.
                ImageLoading.load(image, a_2.G(binding)?.image?.url, ImageOption(21))

                // The first drawable is used only when isLiked is exactly true; false or a null
                // model selects the second.
                val icon = if (a_2.G(binding)?.isLiked == true) 2131231231 else 2131231232
                val listener = a_2.H(binding)["onToggleIsLikedClick"] as? View.OnClickListener
                val button = binding.likeButton as AppCompatImageButton

                button.setOnClickListener(listener)
                button.setImageResource(icon)

                (binding.summaryText as TextView).setText(a_2.G(binding)?.summary)

                (binding.titleText as TextView).setText(a_2.G(binding)?.title)
            }

            9 -> {
                val binding = payload as NodeChain

                (binding.secondView as ConstraintLayout)
                    .setOnClickListener(ProjectDatabase.attributes(binding)["onProjectClick"] as? View.OnClickListener)

                val imageView = binding.fifthView as ImageView
                ImageLoading.load(imageView, ProjectDatabase.getPost(binding)?.image?.url, ImageOption(21))
                // The image is loaded before it is sized. The eighth view is sized using the
                // second view's resources, which resolve to the same dimension value.
                Layouts.applyDimension(imageView, imageView.resources.getDimension(2131166097))

                Layouts.applyDimension(
                    binding.eighthView as ImageView,
                    (binding.secondView as ConstraintLayout).resources.getDimension(2131166097)
                )

                // The bookmark icon uses the same true-only rule as the like icon: a null post
                // shows the unbookmarked drawable.
                val icon = if (ProjectDatabase.getPost(binding)?.isBookmarked == true) 2131231172 else 2131231173
                val bookmarkListener = ProjectDatabase.attributes(binding)["onBookmarkClick"] as? View.OnClickListener
                val button = binding.thirdView as AppCompatImageButton
                button.setOnClickListener(bookmarkListener)
                button.setImageResource(icon)

                val label = binding.seventhView as TextView
                label.setText(ProjectDatabase.getPost(binding)?.label)
                // Label text and its style come from the same post, so a null post sets no text
                // and passes a null style.
                Layouts.applyLabelStyle(label, ProjectDatabase.getPost(binding)?.labelStyle)

                (binding.ninthView as TextView).setText(ProjectDatabase.getPost(binding)?.title)

                // The same "onCompanyClick" listener is attached to both the logo and the company
                // name, so tapping either one fires it.
                val companyListener = ProjectDatabase.attributes(binding)["onCompanyClick"] as? View.OnClickListener
                val logo = binding.sixthView as ShapeableImageView
                logo.setOnClickListener(companyListener)
                ImageLoading.loadLogo(logo, ProjectDatabase.getPost(binding)?.companyLogo?.url)

                val companyNameListener = ProjectDatabase.attributes(binding)["onCompanyClick"] as? View.OnClickListener
                val companyName = binding.fourthView as TextView
                companyName.setOnClickListener(companyNameListener)
                companyName.setText(ProjectDatabase.getPost(binding)?.companyName)
            }

            10 -> {
                val binding = payload as Row

                // The type text changes only when an Int resource id is present; otherwise the
                // text already in the view is left as it is.
                val typeResId = AppUtils.rowAttributes(binding)["itemTypeResId"] as? Int
                if (typeResId != null) {
                    (binding.typeText as TextView).setText(typeResId)
                }

                val title = AppUtils.rowAttributes(binding)["title"] as? CharSequence
                (binding.titleText as TextView).setText(title)

                val listener = AppUtils.rowAttributes(binding)["onNavigateButtonClick"] as? View.OnClickListener
                val button = binding.navigateButton as FloatingActionButton

                button.setOnClickListener(listener)
                // The navigate button shows only when "hasNavigateAction" is exactly true. Its
                // listener is set either way, even while it is hidden.
                button.visibility =
                    if (AppUtils.rowAttributes(binding)["hasNavigateAction"] as? Boolean ?: false) View.VISIBLE else View.GONE
            }

            11 -> {
                // Project row on a Row2 binding: listeners come from ViewUtils.attributes and
                // display fields from the nullable ViewUtils.project.
                val binding = payload as Row2

                (binding.root as ConstraintLayout)
                    .setOnClickListener(ViewUtils.attributes(binding)["onProjectClick"] as? View.OnClickListener)

                val layout = binding.root as ConstraintLayout
                Layouts.applyDimension(layout, layout.resources.getDimension(2131166097))

                val image = binding.thirdView as ImageView
                ImageLoading.load(image, ViewUtils.project(binding)?.image?.url, ImageOption(21))
                Layouts.applyDimension(image, image.resources.getDimension(2131166097))

                val overlay = binding.sixthView as ImageView
                // The sixth view gets the same dimension as the root and the cover image.
                Layouts.applyDimension(overlay, overlay.resources.getDimension(2131166097))

                (binding.fourthView as MeetupHeldAtView)
                    .setHeldAt(ViewUtils.attributes(binding)["heldAt"] as? Date)

                val icon = if (ViewUtils.project(binding)?.isBookmarked == true) 2131231172 else 2131231173
                val listener = ViewUtils.attributes(binding)["onBookmarkClick"] as? View.OnClickListener
                val button = binding.secondView as AppCompatImageButton
                button.setOnClickListener(listener)
                button.setImageResource(icon)

                val label = ViewUtils.project(binding)?.label
                // The detail line joins the label and the company name with "・" through TextJoin,
                // and its style comes from the project's labelStyle.
                val detail = TextJoin.join(label, "・", ViewUtils.project(binding)?.companyName)

                val detailText = binding.fifthView as TextView
                detailText.setText(detail)
                Layouts.applyLabelStyle(detailText, ViewUtils.project(binding)?.labelStyle)

                (binding.seventhView as TextView).setText(ViewUtils.project(binding)?.title)
            }

            12 -> {
                // Also a Row2 binding, but driven by PostCardState as a post card, so the slots
                // are used differently from the previous branch.
                val binding = payload as Row2

                (binding.root as ConstraintLayout)
                    .setOnClickListener(PostCardState.attributes(binding)["onPostClick"] as? View.OnClickListener)

                val layout = binding.root as ConstraintLayout
                Layouts.applyDimension(layout, layout.resources.getDimension(2131166097))

                val image = binding.fifthView as ImageView
                ImageLoading.load(image, PostCardState.post(binding)?.image?.url, ImageOption(21))
                Layouts.applyDimension(image, image.resources.getDimension(2131166097))

                val secondImage = binding.secondView as ImageView
                // Two more image slots get the shared dimension but load no image here.
                Layouts.applyDimension(secondImage, secondImage.resources.getDimension(2131166097))

                val thirdImage = binding.seventhView as ImageView
                Layouts.applyDimension(thirdImage, thirdImage.resources.getDimension(2131166097))

                // The icon follows the like rule and the listener comes from "onLikeClick" rather
                // than "onBookmarkClick".
                val icon = if (PostCardState.post(binding)?.isLiked == true) 2131231231 else 2131231232
                val listener = PostCardState.attributes(binding)["onLikeClick"] as? View.OnClickListener
                val button = binding.thirdView as AppCompatImageButton
                button.setOnClickListener(listener)
                button.setImageResource(icon)

                (binding.fourthView as TextView).setText(PostCardState.post(binding)?.summary)

                (binding.sixthView as TextView).setText(PostCardState.post(binding)?.title)
            }

            13 -> {
                // Same layout as the Row2 project row, with named Row3 slots and CommonHelpers as
                // the source of attributes and project.
                val binding = payload as Row3

                (binding.root as ConstraintLayout)
                    .setOnClickListener(CommonHelpers.attributes(binding)["onProjectClick"] as? View.OnClickListener)

                val layout = binding.root as ConstraintLayout
                Layouts.applyDimension(layout, layout.resources.getDimension(2131166097))

                val image = binding.coverImage as ImageView
                ImageLoading.load(image, CommonHelpers.project(binding)?.image?.url, ImageOption(21))
                Layouts.applyDimension(image, image.resources.getDimension(2131166097))

                // The overlay is sized with the root layout's resources, so it gets the same
                // dimension as the cover image.
                Layouts.applyDimension(binding.overlayImage as ImageView, layout.resources.getDimension(2131166097))

                val icon = if (CommonHelpers.project(binding)?.isBookmarked == true) 2131231172 else 2131231173
                val listener = CommonHelpers.attributes(binding)["onBookmarkClick"] as? View.OnClickListener
                val button = binding.bookmarkButton as AppCompatImageButton
                button.setOnClickListener(listener)
                button.setImageResource(icon)

                val label = CommonHelpers.project(binding)?.label
                val detail = TextJoin.join(label, "・", CommonHelpers.project(binding)?.companyName)

                val detailText = binding.detailText as TextView
                detailText.setText(detail)
                Layouts.applyLabelStyle(detailText, CommonHelpers.project(binding)?.labelStyle)

                (binding.titleText as TextView).setText(CommonHelpers.project(binding)?.title)
            }

            14 -> {
                // Copies three entries from the outer holder's attributes into the inner Row3's
                // map and rebinds after each copy.
                val holder = payload as Row4
                val row = holder.row as Row3

                val project = ComposeHelpers.attributes(holder)["project"] as? Project
                CommonHelpers.attributes(row)["project"] = project
                // The inner row is rebound three times. The first rebind sees the new project with
                // the previous listeners, and only the last sees all three new values.
                CommonHelpers.rebind(row)

                val row2 = holder.row as Row3

                val bookmarkListener = ComposeHelpers.attributes(holder)["onBookmarkClick"] as? View.OnClickListener
                CommonHelpers.attributes(row2)["onBookmarkClick"] = bookmarkListener
                CommonHelpers.rebind(row2)

                val projectListener = ComposeHelpers.attributes(holder)["onProjectClick"] as? View.OnClickListener
                CommonHelpers.attributes(row2)["onProjectClick"] = projectListener
                CommonHelpers.rebind(row2)
            }

            15 -> {
                val form = payload as Form
                // The slot is cleared before the queue is read, so the form no longer holds this
                // task while it runs.
                form.pendingRunnable = null

                // Folds the queued commands into at most one restart and one keyboard change
                var restart: Boolean? = null
                var showKeyboard: Boolean? = null

                val commands = form.pendingCommands
                val size = commands.size
                if (size > 0) {
                    // Only the first size entries of the backing array are read, so any slots past
                    // size are never looked at.
                    val content = commands.content

                    var i = 0
                    do {
                        // Ordinal 0 sets restart and show to true, and ordinal 1 sets restart and
                        // show to false. Ordinals 2 and 3 set show to whether the mode is
                        // ShowKeyboard, but only while restart is not false. Other ordinals are
                        // ignored. For example, ordinal 1 followed by ShowKeyboard still ends with
                        // show false.
                        val mode = content[i] as Mode
                        val ordinal = mode.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if ((ordinal == 2 || ordinal == 3) && restart != false) {
                                    showKeyboard = mode == Mode.ShowKeyboard
                                }
                            } else {
                                restart = false
                                showKeyboard = false
                            }
                        } else {
                            restart = true
                            showKeyboard = true
                        }
                    } while (++i < size)
                }

                // The queue is emptied after folding, so the same commands are not applied again
                // on a later run.
                commands.clear()

                val restartNow = restart == true
                val inputMethod = form.inputMethod

                // When restart is true, input is restarted before the keyboard change. The manager
                // comes from a Lazy, so its first use here resolves it.
                if (restartNow) {
                    ((inputMethod.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethod.view as View)
                }

                val show = showKeyboard

                // A null show means no command asked for a keyboard change, and the keyboard is
                // left as it is.
                if (show != null) {
                    if (show) {
                        ((inputMethod.keyboardController as KeyboardControllerHolder).controller as KeyboardController).show()
                    } else {
                        ((inputMethod.keyboardController as KeyboardControllerHolder).controller as KeyboardController).hide()
                    }
                }

                // When restart is false, the keyboard has already been hidden above and input is
                // restarted after that. So restart is true, false or null, and each value picks a
                // different order of calls or no restart at all.
                if (restart == false) {
                    ((inputMethod.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethod.view as View)
                }
            }

            16 -> {
                val binding = payload as SingleViewBinding

                val skip = binding.view as Button
                // The skip button shows only when "skipEnabled" is exactly true; a missing entry
                // hides it.
                skip.visibility =
                    if (AppBarState.attributes(binding)["skipEnabled"] as? Boolean ?: false) View.VISIBLE else View.GONE
            }

            17 -> {
                val binding = payload as Overlay

                // A null or non-DisplayState entry disables and hides every control here, unchecks
                // the checkbox and sets empty button text.
                val state = FontSupport.overlayAttributes(binding)["state"] as? DisplayState
                val overlayBackground = binding.overlayBackground as View
                overlayBackground.visibility = if (state?.step is AllOptions) View.VISIBLE else View.GONE

                val firstButton = binding.firstButton as Button
                // Every option button is enabled for any non-null state whose status is not
                // Loading. Visibility alone decides which buttons apply to the current step.
                firstButton.isEnabled = state != null && state.status !is Loading
                // Visibility by step: the first button shows for SocialOptions, EmailOptions and
                // AllOptions, and the second for EmailOptions and AllOptions. The third and fourth
                // show for SocialOptions and AllOptions.
                firstButton.visibility =
                    if (state != null && (state.step is SocialOptions || state.step is EmailOptions || state.step is AllOptions)) View.VISIBLE else View.GONE

                val secondButton = binding.secondButton as Button
                secondButton.isEnabled = state != null && state.status !is Loading
                secondButton.visibility =
                    if (state != null && (state.step is EmailOptions || state.step is AllOptions)) View.VISIBLE else View.GONE

                val thirdButton = binding.thirdButton as Button
                thirdButton.isEnabled = state != null && state.status !is Loading
                thirdButton.visibility =
                    if (state != null && (state.step is SocialOptions || state.step is AllOptions)) View.VISIBLE else View.GONE

                val fourthButton = binding.fourthButton as Button
                fourthButton.isEnabled = state != null && state.status !is Loading
                fourthButton.visibility =
                    if (state != null && (state.step is SocialOptions || state.step is AllOptions)) View.VISIBLE else View.GONE

                val checkbox = binding.checkbox as CheckedTextView
                // The checkbox is checked only in the AllOptions step but visible in both
                // EmailOptions and AllOptions.
                checkbox.isChecked = state?.step is AllOptions
                checkbox.isEnabled = state != null && state.status !is Loading
                checkbox.visibility =
                    if (state != null && (state.step is EmailOptions || state.step is AllOptions)) View.VISIBLE else View.GONE

                val button = binding.continueAsButton as Button
                button.isEnabled = state != null && state.status !is Loading
                button.visibility = if (state?.step is ContinueAs) View.VISIBLE else View.GONE

                // The button text is built for every non-null state, even when the continue-as
                // button is hidden.
                var text: String? = null

                if (state != null) {
                    val context = button.context
                    val continueAs = state.step as? ContinueAs

                    // The account name falls back to an empty string when the step is not
                    // ContinueAs or has no account, so the format string still gets an argument.
                    var name: Any? = continueAs?.account?.name
                    if (name == null) {
                        name = ""
                    }

                    text = context.getString(2132017597, name)
                }

                button.setText(if (state != null) text else "")

                val progress = binding.authenticationProgress as ProgressBar
                // The progress bar shows exactly when the status is Loading, which is also when
                // the buttons above are disabled.
                progress.visibility = if (state != null && state.status is Loading) View.VISIBLE else View.GONE
            }

            18 -> {
                val binding = payload as NodeChain

                val state = FontBuffers.selectionAttributes(binding)["state"] as? LoginStateHolder

                (binding.thirdView as EpoxyRecyclerView).isEnabled = ((state == null) || state.isLoading()).not()

                (binding.fourthView as TextView).visibility = if (state?.showsError == true) View.VISIBLE else View.GONE

                (binding.fifthView as ContentLoadingProgressBar).visibility =
                    if (state?.isLoading() == true) View.VISIBLE else View.GONE

                // Strictly more than two selections are needed: 3 selected enables the button,
                // while 2 or a null state disables it.
                val enabled = (state != null) && state.selectedItems.size > 2

                (binding.ninthView as OnboardingFabForLegacy).isEnabled = enabled

                (binding.eighthView as ProgressBar).visibility =
                    if (state?.isSubmitting() == true) View.VISIBLE else View.GONE
            }

            19 -> {
                val binding = payload as Holder3

                val state = ProfileFormAttributes.attributes(binding)["state"] as? ProfileFormState

                val appBar = binding.appBarLayoutBinding as SingleViewBinding
                // Both the app bar and the next button are disabled for a null state. The next
                // button depends only on isInvalid, not on loading.
                AppBarState.setEnabled(appBar, state != null && !state.isLoading)

                (binding.progress as ProgressBar).visibility = if (state?.isLoading == true) View.VISIBLE else View.GONE

                (binding.nextButton as OnboardingFabForLegacy).isEnabled = state != null && !state.isInvalid
            }

            20 -> {
                val binding = payload as NodeChainB

                // A null or non-SignupState entry means a hidden password, hidden optional views
                // and a disabled submit button.
                val state = LoginFormAttributes.attributes(binding)["state"] as? SignupState

                val passwordField = binding.tenthView as TextInputEditText
                val visible = state?.isPasswordVisible ?: false

                // The cursor position is taken before the transformation is swapped and restored
                // afterwards, so toggling visibility keeps it in place.
                val selectionEnd = passwordField.selectionEnd
                passwordField.transformationMethod =
                    if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                passwordField.setSelection(selectionEnd)

                binding.secondView.visibility = if (state?.showsSecondaryField ?: false) View.VISIBLE else View.GONE

                val toggle = binding.fifteenthView as CheckedTextView
                toggle.isChecked = state?.isPasswordVisible ?: false
                // The toggle's checked state and its label resource both follow isPasswordVisible,
                // and both fall back to the hidden case for a null state.
                toggle.setText(if (state?.isPasswordVisible ?: false) 2132017711 else 2132017712)

                binding.eighthView.visibility =
                    if (state != null && state.mode() == SignupMode.SIGNUP) View.VISIBLE else View.GONE

                var isValid = false
                if (state != null) {
                    val status = state.submitStatus
                    // Validation runs only when submission is not Loading and the form is not
                    // locked; otherwise the button stays disabled.
                    if (status !is Loading && !state.isLocked) {
                        // Each mode ordinal checks one field, and any ordinal past 2 throws
                        // NoBranchError.
                        val valid = when (state.mode().ordinal) {
                            0 -> {
                                val pattern = Patterns.EMAIL_ADDRESS
                                pattern.matcher(state.email ?: "").matches()
                            }
                            1 -> {
                                val password = state.password
                                // The password must be non-null and non-blank; because it is not
                                // blank, the length check is also met.
                                !(password == null || TextChecks.isBlank(password) || password.length < 1)
                            }
                            2 -> {
                                val name = state.fullName
                                // Both the first and the last name must be non-blank; a blank on
                                // either side disables the button.
                                !(TextChecks.isBlank(name.first) || TextChecks.isBlank(name.last))
                            }
                            else -> throw NoBranchError(false, 19)
                        }
                        if (valid) {
                            isValid = true
                        }
                    }
                }

                (binding.twelfthView as OnboardingFabForLegacy).isEnabled = isValid
            }

            21 -> {
                val binding = payload as Holder4
                val state = ProfileAttributes.attributes(binding)["state"] as? CreateProfileState

                val appBar = binding.appBar as SingleViewBinding

                // The form counts as busy while either the save or the upload is Loading. Busy or
                // null state disables the app bar, and only busy shows the progress bar.
                val enabled = state != null && !(state.saveStatus is Loading || state.uploadStatus is Loading)

                AppBarState.setEnabled(appBar, enabled)

                (binding.progress as ContentLoadingProgressBar).visibility =
                    if (state != null && (state.saveStatus is Loading || state.uploadStatus is Loading)) View.VISIBLE else View.GONE
            }

            22 ->
                bindPasswordForm()

            23 ->
                bindCountryForm()

            24 ->
                bindRegistrationForm()

            25 -> {
                // This branch checks and clears members of the payload directly and then sets x to
                // null in every case.
                val subscription = payload as K_2

                if (subscription.v) {
                    subscription.t.k(subscription)
                    subscription.v = false
                }

                subscription.x = null
            }

            26 ->
                handleLifecycleEvent()

            27 ->
                throwLiveDataError()

            28 ->
                loadEmojiTypeface()

            else -> {
                // The catch-all branch: a null payload is skipped without error.
                val callback = payload as Callback?

                callback?.complete(null)
            }
        }
    }

    private fun handleLifecycleEvent() {
        val owner = payload as T_2

        val resumedCount = owner.s
        val registry = owner.w

        // The pause branch runs before the stop check and sets the flag that check reads, so one
        // run can send ON_PAUSE and then ON_STOP in that order.
        if (resumedCount == 0) {
            owner.t = true
            registry.V(t_2.ON_PAUSE)
        }

        if (owner.r == 0 && owner.t) {
            registry.V(t_2.ON_STOP)
            owner.u = true
        }
    }

    private fun throwLiveDataError() {
        // The payload becomes the cause of a new RuntimeException thrown out of run, so the error
        // reaches whatever thread executes this task.
        val throwable = payload as Throwable
        throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", throwable)
    }

    private fun loadEmojiTypeface() {
        val request = payload as EmojiHolder

        // The callback is checked under the request's lock, and the load is skipped entirely when
        // none is registered.
        synchronized(request.lock) {
            if (request.callback == null) return
        }

        try {
            // Only result code 0 continues; any other code throws. The catch below reports that
            // failure through onFailed.
            val result = request.fetchFont()
            val resultCode = result.resultCode

            if (resultCode == 2) {
                synchronized(request.lock) {
                }
            }

            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            val metadata = try {
                DownloadHelper.traceMethod

                // Trace sections are nested, and each one is closed in its own finally, so the
                // sections stay balanced even when creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                val context = request.context
                val fonts = arrayOf(result)
                Trace.beginSection(Trace2.sectionName("TypefaceCompat.createFromFontInfo"))

                val typeface = try {
                    // The typeface is built from the single fetched font entry.
                    TypefaceSupport.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }

                // The font file at the result's URI is mapped into a buffer. If either the buffer
                // or the typeface is null, the load fails with "Unable to open file."
                val buffer = FontBuffers.mapFont(request.context, result.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The repository pairs the typeface with the metadata read from the mapped
                    // buffer.
                    EmojiMetadata(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback is read and called inside the lock, so a callback that has been cleared
            // in the meantime gets no result.
            synchronized(request.lock) {
                request.callback?.onLoaded(metadata)
            }

            // release is called after both success and failure, each time after the callback has
            // been told.
            request.release()
            return
        } catch (t: Throwable) {
            synchronized(request.lock) {
                request.callback?.onFailed(t)
            }

            request.release()
        }
    }

    private fun bindRegistrationForm() {
        val c = payload as NodeChainB

        // A null or non-LoginState entry disables and hides every control except the provider
        // text, which is set to null.
        val g1 = MetadataReader.registrationAttributes(c)["state"] as? LoginState

        c.secondView.isEnabled = g1 != null && !g1.isLoading()

        val providerText = c.thirteenthView as TextView

        // The provider name is formatted into a string resource only when a provider result is
        // present; otherwise the text is cleared.
        val i = if (g1 != null) g1.authProviderResultState.valueOrNull() as AuthProviderResult? else null
        val s2: String? = i?.name

        providerText.setText(if (s2 != null) providerText.context.getString(2132017628, s2) else null)

        c.fifthView.visibility = if (g1?.isEmailFieldVisible ?: false) View.VISIBLE else View.GONE

        c.sixthView.isEnabled = g1 != null && g1.tokenStatus !is Loading

        val nextButton = c.tenthView as FloatingActionButton
        // The next button also needs a valid email and a token status that is not Loading. It is
        // enabled and made visible as two separate steps.
        nextButton.isEnabled = g1 != null && g1.isEmailValid && g1.tokenStatus !is Loading
        nextButton.visibility = if (g1?.isEmailNextButtonVisible ?: false) View.VISIBLE else View.GONE

        // "Already registered" holds unless the token value is exactly false, so a pending or
        // empty token status still counts. Register shows only for exactly false, so for the
        // ALREADY_REGISTERED condition the two button groups never show together.
        val alreadyRegistered =
            g1 != null && g1.condition == EmailCondition.ALREADY_REGISTERED && g1.tokenStatus.valueOrNull() != false

        c.seventhView.visibility = if (alreadyRegistered) View.VISIBLE else View.GONE

        val alreadyRegistered2 =
            g1 != null && g1.condition == EmailCondition.ALREADY_REGISTERED && g1.tokenStatus.valueOrNull() != false

        (c.eleventhView as Button).visibility = if (alreadyRegistered2) View.VISIBLE else View.GONE

        val registerButton = c.fourteenthView as Button
        registerButton.isEnabled = g1 != null && !g1.isLoading()
        registerButton.visibility =
            if (g1 != null && g1.tokenStatus.valueOrNull() == false) View.VISIBLE else View.GONE

        c.eighthView.isEnabled = g1 != null && !g1.isLoading()

        // The country row and the selector both depend on hasAvailableCountries; the selector gets
        // the state's country even while hidden.
        c.thirdView.visibility = if (g1?.hasAvailableCountries() ?: false) View.VISIBLE else View.GONE

        val countrySelection = c.ninthView as CountrySelectionView
        countrySelection.setCountry(g1?.country)
        countrySelection.isEnabled = g1 != null && !g1.isLoading()
        countrySelection.visibility = if (g1?.hasAvailableCountries() ?: false) View.VISIBLE else View.GONE

        (c.twelfthView as ContentLoadingProgressBar).visibility =
            if (g1 != null && g1.isLoading()) View.VISIBLE else View.GONE
    }

    private fun bindPasswordForm() {
        val p = payload as NodeChain
        // The state is read once and every view below is derived from it, with null meaning hidden
        // password, disabled next button and hidden extras.
        val g = UiUtilKt.getMessage(p)["state"] as? PasswordState

        (p.fourthView as TextView).setText(g?.email)

        (p.sixthView as TextInputEditText)
            .apply {
                val visible = g?.isPasswordVisible ?: false
                // The cursor position is saved and restored around the transformation swap, as in
                // the signup form.
                val selectionEnd = selectionEnd

                transformationMethod = if (visible)
                    HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

                setSelection(selectionEnd)
            }

        (p.seventhView as FloatingActionButton).isEnabled =
            g != null && g.isPasswordValid && g.loginState !is Loading && g.loginState !is CountryEntityModel

        val q = p.thirdView as Button
        q.visibility = if (g?.isCreateProfileButtonVisible ?: false) View.VISIBLE else View.GONE

        val l = g?.isPasswordVisible ?: false
        val toggle = p.ninthView as CheckedTextView

        // The toggle's checked state and its label resource follow the same visibility flag that
        // picked the transformation above.
        toggle.isChecked = l
        toggle.setText(if (g?.isPasswordVisible ?: false) 2132017711 else 2132017712)

        val ref = p.eighthView as ProgressBar

        // The progress bar shows only while the login state is Loading.
        ref.visibility = if (g?.loginState is Loading) View.VISIBLE else View.GONE
    }

    private fun bindCountryForm() {
        val p = payload as NodeChain
        val g5 = ScoutStatusResources.getTagMap(p)["state"] as? ResidenceState
        val g3 = p.seventhView as TextView

        // The residence name uses the same format string as the registration form's provider text;
        // a null state clears the text.
        g3.setText(if (g5 != null) g3.context.getString(2132017628, g5.name) else null)

        (p.eighthView as Button).isEnabled = if (g5 != null) (g5.submitStatus is Loading).not() else false

        (p.fifthView as TextView).visibility =
            if (g5 != null && g5.lookupStatus is CountryEntityModel && g5.region != Region.INTERN) View.VISIBLE else View.GONE

        val v16 = p.fourthView as CountrySelectionView
        v16.setCountry(g5?.country)

        // Submitting disables both the submit button and the selector, and a null state disables
        // them too.
        v16.isEnabled = if (g5 != null) (g5.submitStatus is Loading).not() else false

        v16.visibility =
            if (g5 != null && g5.lookupStatus is CountryEntityModel && g5.region != Region.INTERN) View.VISIBLE else View.GONE

        val progress = p.sixthView as ProgressBar

        // The progress bar is the reverse of the submit button: visible exactly when a non-null
        // state's submit status is Loading.
        progress.visibility = if (g5 != null) {
            if (g5.submitStatus is Loading) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
    }
}
