/*
 * Copies values from per-view prop maps onto the Android views of the many row and card layouts in
 * a profile list. Each instance holds an integer type and an untyped holder. run() switches on the
 * type, casts the holder to one binding class, and reads click listeners, flags, texts, resource
 * ids and image ids through a helper object, applying each to a view. Every props-map lookup uses
 * a safe cast, so a missing or wrongly typed entry turns into null, false or a hidden view instead
 * of an exception. Types 22 and 25 to 27 are bound by private helpers, and type 24 fills the
 * nested chain that type 25 binds.
 */
package app.profile.binding

import K1.q_2
import profile.ui.actionlist.ActionListKt
import app.profile.action.Analytics
import analytics.ProfileItemBinderHelpers
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiClientProviderNode
import app.mapper.AppMappersKt
import response.util.MappingUtilsKt
import bindings.ExperienceCardBinding
import bindings.GraphQlCall
import bindings.ItemNode
import bindings.OptionRowBinding
import bindings.ReceivedItemCardBinding
import bindings.SelectorRowBinding
import bindings.StatementNode
import cards.ClickableCardBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.milarex.android.visit.profile.ui.view.MitaTiaDurationView
import com.milarex.android.visit.profile.ui.view.ProfileItemCardLockIconTextView
import com.milarex.design.widget.IconButton
import app.profile.data.DialogRadioBinding
import graphql.ProfileSkill
import graphql.SocialProfile
import graphql.YearMonthDurationFragment
import app.ui.ProjectImageBinder
import images.PostSpaceId
import itembinding.MeetupHeldAtBinding
import app.profile.mapper.ProfileMapper
import app.util3.AppUtils
import nodes.ConstraintLayoutNode
import nodes.FormNode
import nodes.InputSheetNode
import nodes.ProfileTapActionNode
import nodes.SocialNode
import nodes.StatementProps
import app.experience.share.OccupationType
import profile.actionlist.ActionListPrimarySectionKt
import profileprops.AppendixProps
import app.profile.action.ProfileTapAction
import profileprops.SkillItemProps
import app.ui.helpers.UiHelpers
import sheet.NodeChain
import skillmapper.ProfileMapperAlt
import app.onboarding.ScoutStatusResources
import statement.StatementLayoutAction
import submit.SubmitBinding
import app.richtext.SizeKt
import tagline.TaglineProps
import tags.ProfileMapperTags
import textlayout.DescriptionLayoutAction
import toast.ConnectionsToast
import updateitem.UpdateItemBinding
import updateprops.UpdateItemProps
import app.binding.ItemViewHolder
import app.onboarding.AccountUtilsKt
import viewprops.ExperienceProps
import app.onboarding.MiscUtilsKt
import viewprops.ViewHelpers
import app.onboarding.ViewTagUtils
import app.onboarding.ViewUtilsKt

/**
 * Binds the props of a profile list item to its views; [type] selects which kind of item [holder] is.
 */
class ProfileItemBinder(
    val type: Int,
    val holder: Any,
) : Runnable {
    /**
     * Type 22 binds an experience row onto the generic MeetupHeldAtBinding slots, reading
     * everything through ViewHelpers. The subtitle drives both the caption and the lock icon in
     * middleView; the icon appears only when the subtitle is non-blank and needsShowLockIcon is
     * exactly true. The description collapses to three lines unless isDescriptionExpanded returns
     * true. This mirrors the type 19 branch of run(), which binds the same keys onto
     * ExperienceCardBinding.
     */
    private fun bindExperienceItem() {
        val binding = holder as MeetupHeldAtBinding
        (binding.root as ConstraintLayout).setOnClickListener(ViewHelpers.props(binding)["onExperienceClick"] as? View.OnClickListener)
        (binding.root as ConstraintLayout).isClickable =
            ViewHelpers.props(binding)["isExperienceClickable"] as? Boolean ?: false

        (binding.captionText as TextView).run {
            text = ViewHelpers.subtitle(binding)
            // The caption is hidden for null, empty or whitespace-only subtitles. For example, a
            // subtitle of "  " is still assigned as text, but the view is GONE.
            visibility = if (ViewHelpers.subtitle(binding).isNullOrBlank().not()) View.VISIBLE else View.GONE
        }

        (binding.middleView as ImageView).run {
            visibility =
                if (ViewHelpers.subtitle(binding).isNullOrBlank().not() &&
                    (ViewHelpers.props(binding)["needsShowLockIcon"] as? Boolean ?: false)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        (binding.leadingView as MitaTiaDurationView).apply {
            setYearMonthDurationFragment(ViewHelpers.props(binding)["yearMonthDurationFragment"] as? YearMonthDurationFragment)
        }

        (binding.trailingView as ImageButton).run {
            setOnClickListener(ViewHelpers.props(binding)["onExperienceMoreIconClick"] as? View.OnClickListener)
            // The more button needs isMyProfile to be exactly true. An absent entry or a
            // non-Boolean value hides it, while the click listener is still attached.
            visibility = if (ViewHelpers.props(binding)["isMyProfile"] as? Boolean == true) View.VISIBLE else View.GONE
        }

        // The result of isDescriptionExpanded is compared with true, so null counts as collapsed.
        // All three values come from that one test: expanded gives no ellipsis and Int.MAX_VALUE
        // lines; collapsed gives an END ellipsis, 3 lines and truncation.
        val ellipsizeStrategy = if (ViewHelpers.isDescriptionExpanded(binding) == true) null else TextUtils.TruncateAt.END
        val maxLines = if (ViewHelpers.isDescriptionExpanded(binding) == true) Int.MAX_VALUE else 3
        val enableTruncate = (ViewHelpers.isDescriptionExpanded(binding) == true).not()
        (binding.bodyText as TextView).run {
            ellipsize = ellipsizeStrategy
            this.maxLines = maxLines
            text =
                if (enableTruncate) {
                    // When collapsed, newlines become spaces so the text fills all three lines.
                    // For example, "Led team\nShipped app" shows as "Led team Shipped app" instead
                    // of breaking early.
                    ViewHelpers.description(binding)?.replace("\n", " ")
                } else {
                    ViewHelpers.description(binding)
                }
            // Visibility tests the raw description, not the flattened text. A description made
            // only of newlines is therefore hidden even though its text was assigned.
            visibility = if (ViewHelpers.description(binding).isNullOrBlank().not()) View.VISIBLE else View.GONE
            q_2.a(this, DescriptionLayoutAction(10, this, binding))
        }

        (binding.secondaryText as TextView).setOnClickListener(ViewHelpers.props(binding)["onExpandDescription"] as? View.OnClickListener)
    }

    /**
     * Type 25 binds a title with not-now and submit buttons from the NodeChain's ProfileMapper
     * props. Resource ids are applied only when present. A missing titleResId or submitTextResId
     * leaves whatever text the view already shows instead of clearing it. These are the same four
     * keys that type 24 writes into its nested NodeChain.
     */
    private fun bindTitleSubmitSheet() {
        val epoxyModel = holder as NodeChain
        (ProfileMapper.props(epoxyModel)["titleResId"] as? Int)?.let { (epoxyModel.titleText as MaterialTextView).setText(it) }
        (epoxyModel.notNowButton as Button).setOnClickListener(ProfileMapper.props(epoxyModel)["onNotNowClick"] as? View.OnClickListener)
        (epoxyModel.submitButton as Button).run {
            setOnClickListener(ProfileMapper.props(epoxyModel)["onSubmitClick"] as? View.OnClickListener)
            (ProfileMapper.props(epoxyModel)["submitTextResId"] as? Int)?.let { setText(it) }
        }
    }

    /**
     * Type 26: the IconButton stays disabled unless isSubmitEnabled is exactly true. An absent or
     * non-Boolean entry therefore blocks submission while still attaching any onSubmitClick
     * listener.
     */
    private fun bindSubmitButton() {
        val epoxyModel = holder as FormNode
        (epoxyModel.submitButton as IconButton).run {
            isEnabled = (AppMappersKt.props(epoxyModel)["isSubmitEnabled"] as? Boolean) ?: false
            setOnClickListener(AppMappersKt.props(epoxyModel)["onSubmitClick"] as? View.OnClickListener)
        }
    }

    /**
     * Type 27 binds a form with an optional unit and start/end fields. hasUnit decides between
     * showing unitContainer and showing addUnitButton, so exactly one of the two is visible on
     * each bind. The add button and the unit field share the onUnitClick listener, so either one
     * triggers the same action.
     */
    private fun bindDateRangeFields() {
        val epoxyModel = holder as Ui
        epoxyModel.unitContainer.visibility = if (MappingUtilsKt.hasUnit(epoxyModel)) View.VISIBLE else View.GONE
        epoxyModel.addUnitButton.run {
            setOnClickListener(MappingUtilsKt.props(epoxyModel)["onUnitClick"] as? View.OnClickListener)
            visibility = if (MappingUtilsKt.hasUnit(epoxyModel).not()) View.VISIBLE else View.GONE
        }
        epoxyModel.unitField.setOnClickListener(MappingUtilsKt.props(epoxyModel)["onUnitClick"] as? View.OnClickListener)
        epoxyModel.startInput.run {
            setOnClickListener(MappingUtilsKt.props(epoxyModel)["onStartClick"] as? View.OnClickListener)
            ViewUtilsKt.setInputText(this, MappingUtilsKt.props(epoxyModel)["start"] as? String)
        }
        epoxyModel.endInput.run {
            setOnClickListener(MappingUtilsKt.props(epoxyModel)["onEndClick"] as? View.OnClickListener)
            ViewUtilsKt.setInputText(this, MappingUtilsKt.props(epoxyModel)["end"] as? String)
        }
        epoxyModel.deleteButton.run {
            setOnClickListener(MappingUtilsKt.props(epoxyModel)["onDeleteClick"] as? View.OnClickListener)
            // A missing or non-Boolean isNew gives null, and the ?: true fallback then shows the
            // delete button. Only an explicit isNew = true hides it, e.g. false → VISIBLE, absent
            // → VISIBLE, true → GONE.
            visibility =
                if ((MappingUtilsKt.props(epoxyModel)["isNew"] as? Boolean)?.not() ?: true) View.VISIBLE else View.GONE
        }
        epoxyModel.submitButton.run {
            // Same enable rule as type 26: only an exact true enables submit.
            isEnabled = MappingUtilsKt.props(epoxyModel)["isSubmitEnabled"] as? Boolean ?: false
            setOnClickListener(MappingUtilsKt.props(epoxyModel)["onSubmitClick"] as? View.OnClickListener)
        }
    }

    /**
     * Dispatches on type. Each branch casts holder to one specific binding class, so a type that
     * doesn't match its holder throws ClassCastException at that cast. Types 28 and above are not
     * all covered by named branches: type 28 has its own branch, while 29 and above, and negative
     * values, fall into the else branch, which expects a ReceivedItemCardBinding.
     */
    override fun run() {
        when (type) {
            // Types 0 to 2 are the same checkable row over different bindings and prop helpers.
            // The check mark uses INVISIBLE rather than GONE, so the row keeps the same layout
            // whether or not it is selected.
            0 -> {
                val epoxyModel = holder as ConstraintLayoutNode
                (epoxyModel.root as ConstraintLayout).setOnClickListener(AppMappersKt.props(epoxyModel)["onItemClickListener"] as? View.OnClickListener)
                (epoxyModel.icCheck as ImageView).visibility =
                    if (AppMappersKt.props(epoxyModel)["selected"] as? Boolean == true) View.VISIBLE else View.INVISIBLE
            }
            // When labelResId is absent, the let yields null and the label text is cleared rather
            // than left from a previous bind.
            1 -> {
                val epoxyModel = holder as ItemNode
                (epoxyModel.root as ConstraintLayout).setOnClickListener(MappingUtilsKt.props(epoxyModel)["onItemClickListener"] as? View.OnClickListener)
                (epoxyModel.labelText as TextView).text =
                    (MappingUtilsKt.props(epoxyModel)["labelResId"] as? Int)
                        ?.let { (epoxyModel.root as ConstraintLayout).context.getString(it) }
                (epoxyModel.accessoryView as ImageView).visibility =
                    if (MappingUtilsKt.props(epoxyModel)["selected"] as? Boolean == true) View.VISIBLE else View.INVISIBLE
            }
            2 -> {
                val epoxyModel = holder as ItemViewHolder
                epoxyModel.root.setOnClickListener(ConnectionsToast.props(epoxyModel)["onItemClickListener"] as? View.OnClickListener)
                epoxyModel.labelText.text = (ConnectionsToast.props(epoxyModel)["labelResId"] as? Int)
                    ?.let { epoxyModel.root.context.getString(it) }
                epoxyModel.icCheck.visibility =
                    if (ConnectionsToast.props(epoxyModel)["selected"] as? Boolean == true) View.VISIBLE else View.INVISIBLE
            }
            3 -> {
                // Type 3 reads unitTitle as a plain String and hides the check with GONE, unlike
                // types 0 to 2, so the check frees its space when unselected.
                val epoxyModel = holder as ProfileMapperNode
                epoxyModel.root.setOnClickListener(ProfileMapperTags.props(epoxyModel)["onSelectedListener"] as? View.OnClickListener)
                epoxyModel.titleText.text = ProfileMapperTags.props(epoxyModel)["unitTitle"] as? String
                epoxyModel.icCheck.visibility =
                    if (ProfileMapperTags.props(epoxyModel)["selected"] as? Boolean == true) View.VISIBLE else View.GONE
            }
            // Type 4: the indicator and the trailing view each need an exact true, from selected
            // and visible respectively. A missing entry hides them.
            4 -> {
                val epoxyModel = holder as OptionRowBinding
                (epoxyModel.root as ConstraintLayout).setOnClickListener(ActionListKt.props(epoxyModel)["onItemClickListener"] as? View.OnClickListener)
                (epoxyModel.labelText as TextView).text = ActionListKt.props(epoxyModel)["label"] as? String
                (epoxyModel.indicatorIcon as ImageView).visibility =
                    if (ActionListKt.props(epoxyModel)["selected"] as? Boolean == true) View.VISIBLE else View.GONE
                (epoxyModel.trailingView as View).visibility =
                    if (ActionListKt.props(epoxyModel)["visible"] as? Boolean == true) View.VISIBLE else View.GONE
            }
            // Type 5: isChecked picks exactly one of accessoryView and iconImage. For example, a
            // checked row shows iconImage and hides accessoryView, and an unchecked row does the
            // reverse. The label is the OccupationType's label, or cleared when none is stored.
            5 -> {
                val epoxyModel = holder as SelectorRowBinding
                (epoxyModel.root as ConstraintLayout).setOnClickListener(ProfileTapAction.props(epoxyModel)["onSelectedListener"] as? View.OnClickListener)
                (epoxyModel.labelText as TextView).text =
                    (ProfileTapAction.props(epoxyModel)["occupationType"] as? OccupationType)?.label
                (epoxyModel.accessoryView as ImageView).visibility =
                    if (ProfileTapAction.isChecked(epoxyModel).not()) View.VISIBLE else View.GONE
                (epoxyModel.iconImage as ImageView).visibility =
                    if (ProfileTapAction.isChecked(epoxyModel)) View.VISIBLE else View.GONE
            }
            // Type 6 only wires the show-more button; nothing else on this view is touched.
            6 -> {
                val view = holder as ViewModelDelegate
                view.showMoreButton.setOnClickListener(
                    AppendixProps.props(view)["onShowMoreAppendixesClick"]
                        as? View.OnClickListener,
                )
            }
            // Type 7: otherSkills is cast to CharSequence, so both a String and styled text are
            // accepted. Any other type clears the text.
            7 -> {
                val epoxyModel = holder as GraphQlCall
                (epoxyModel.showMoreLayout as ConstraintLayout).setOnClickListener(UiHelpers.props(epoxyModel)["onShowMoreSkillsClick"] as? View.OnClickListener)
                (epoxyModel.otherSkillsText as TextView).text = UiHelpers.props(epoxyModel)["otherSkills"] as? CharSequence
            }
            // Type 8 reuses the MeetupHeldAtBinding slots for a skill row showing up to three
            // endorser avatars in the leading, middle and trailing views. With URLs [a, b], the
            // leading and middle views show a and b, the trailing view is GONE, and getOrNull(2)
            // hands null to loadImage. URLs past index 2 are not displayed.
            8 -> {
                val epoxyModel = holder as MeetupHeldAtBinding
                (epoxyModel.root as ConstraintLayout).run {
                    setOnClickListener(SkillItemProps.props(epoxyModel)["onSkillItemClick"] as? View.OnClickListener)
                }
                (epoxyModel.secondaryText as TextView).text = SkillItemProps.props(epoxyModel)["skillNameText"] as? CharSequence

                (epoxyModel.leadingView as ShapeableImageView).run {
                    visibility =
                        if (SkillItemProps.endorserImageUrls(epoxyModel).isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    ProjectImageBinder.loadImage(
                        this,
                        SkillItemProps.endorserImageUrls(epoxyModel)?.getOrNull(0),
                    )
                }

                (epoxyModel.middleView as ShapeableImageView).run {
                    // A null URL list is counted as empty, so it hides this view. The middle
                    // avatar needs at least two URLs, and the trailing one below needs at least
                    // three.
                    val sizeOfSkillIconUrlList = (SkillItemProps.endorserImageUrls(epoxyModel) ?: emptyList()).size
                    visibility =
                        if (sizeOfSkillIconUrlList > 1) View.VISIBLE else View.GONE
                    ProjectImageBinder.loadImage(
                        this,
                        SkillItemProps.endorserImageUrls(epoxyModel)?.getOrNull(1),
                    )
                }
                (epoxyModel.trailingView as ShapeableImageView).run {
                    val sizeOfSkillIconUrlList = (SkillItemProps.endorserImageUrls(epoxyModel) ?: emptyList()).size
                    visibility =
                        if (sizeOfSkillIconUrlList > 2) View.VISIBLE else View.GONE

                    ProjectImageBinder.loadImage(
                        this,
                        SkillItemProps.endorserImageUrls(epoxyModel)?.getOrNull(2),
                    )
                }

                (epoxyModel.captionText as TextView).run {
                    visibility =
                        if ((SkillItemProps.props(epoxyModel)["endorsers"] as? String).isNullOrBlank()) View.GONE else View.VISIBLE
                    text = SkillItemProps.props(epoxyModel)["endorsers"] as? String
                }

                (epoxyModel.bodyText as TextView).text =
                    (SkillItemProps.props(epoxyModel)["skill"] as? ProfileSkill)?.let {
                        // Shows the endorsement count as a decimal string, e.g. 12 becomes "12".
                        // When no ProfileSkill is stored, the text is cleared.
                        it.endorsements.count.toString()
                    }
            }
            // Type 9 only attaches the add-skill listener.
            9 -> {
                val epoxyModel = holder as ProfileTapActionNode
                (epoxyModel.addSkillLayout as ConstraintLayout).setOnClickListener(ProfileMapperAlt.props(epoxyModel)["onAddNewSkillClicked"] as? View.OnClickListener)
            }
            // Type 10 binds the same skill-with-endorsers layout as type 8, this time through
            // DialogRadioBinding and ScoutStatusResources, with the same 1/2/3-URL thresholds for
            // the three avatars. It also binds delete and owner-only icons; both are shown only
            // when isMyProfile is exactly true.
            10 -> {
                val epoxyModel = holder as DialogRadioBinding
                (epoxyModel.skillNameText as TextView).text = ScoutStatusResources.props(epoxyModel)["skillNameText"] as? CharSequence

                (epoxyModel.firstEndorserImage as ShapeableImageView).run {
                    visibility =
                        if (ScoutStatusResources.endorserImageUrls(epoxyModel).isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    ProjectImageBinder.loadImage(
                        this,
                        ScoutStatusResources.endorserImageUrls(epoxyModel)?.getOrNull(0),
                    )
                }

                (epoxyModel.secondEndorserImage as ShapeableImageView).run {
                    val sizeOfSkillIconUrlList = (ScoutStatusResources.endorserImageUrls(epoxyModel) ?: emptyList()).size
                    visibility =
                        if (sizeOfSkillIconUrlList > 1) View.VISIBLE else View.GONE
                    ProjectImageBinder.loadImage(
                        this,
                        ScoutStatusResources.endorserImageUrls(epoxyModel)?.getOrNull(1),
                    )
                }
                (epoxyModel.thirdEndorserImage as ShapeableImageView).run {
                    val sizeOfSkillIconUrlList = (ScoutStatusResources.endorserImageUrls(epoxyModel) ?: emptyList()).size
                    visibility =
                        if (sizeOfSkillIconUrlList > 2) View.VISIBLE else View.GONE

                    ProjectImageBinder.loadImage(
                        this,
                        ScoutStatusResources.endorserImageUrls(epoxyModel)?.getOrNull(2),
                    )
                }
                (epoxyModel.endorsersText as TextView).run {
                    visibility =
                        if ((ScoutStatusResources.props(epoxyModel)["endorsers"] as? String).isNullOrBlank().not()) View.VISIBLE else View.GONE
                    text = ScoutStatusResources.props(epoxyModel)["endorsers"] as? String
                }
                (epoxyModel.endorsementCountText as TextView).text =
                    (ScoutStatusResources.props(epoxyModel)["skill"] as? ProfileSkill)?.let {
                        it.endorsements.count.toString()
                    }
                (epoxyModel.deleteIcon as ImageView).run {
                    setOnClickListener(ScoutStatusResources.props(epoxyModel)["onDeleteSkillClick"] as? View.OnClickListener)
                    visibility =
                        if (ScoutStatusResources.props(epoxyModel)["isMyProfile"] as? Boolean == true) View.VISIBLE else View.GONE
                }
                (epoxyModel.ownerOnlyIcon as ImageView).run {
                    visibility =
                        if (ScoutStatusResources.props(epoxyModel)["isMyProfile"] as? Boolean == true) View.VISIBLE else View.GONE
                }
            }
            // Type 11: the icon image is rebound only when a SocialProfile is stored. Otherwise
            // bindSocialProfileIcon is not called and the view keeps its current drawable, though
            // the click listener is still replaced.
            11 -> {
                val epoxyModel = holder as SocialNode
                (epoxyModel.socialProfileIcon as ImageView).setOnClickListener(AppUtils.props(epoxyModel)["onSocialProfileIconClick"] as? View.OnClickListener)
                (AppUtils.props(epoxyModel)["socialProfile"] as? SocialProfile)?.let { socialProfile ->
                    ActionListKt.bindSocialProfileIcon(epoxyModel.socialProfileIcon as ImageView, socialProfile)
                }
            }
            // Type 12 binds a statement card. The root is clickable, and the pencil button
            // visible, only when isMyProfile is exactly true. The text collapses to four lines
            // with an END ellipsis unless isStatementExpanded is true. Unlike the experience
            // description, its newlines are kept.
            12 -> {
                val epoxyModel = holder as StatementNode
                (epoxyModel.root as ConstraintLayout).run {
                    setOnClickListener(StatementProps.props(epoxyModel)["onStatementClick"] as? View.OnClickListener)
                    isClickable = StatementProps.props(epoxyModel)["isMyProfile"] as? Boolean ?: false
                }
                ProjectImageBinder.loadImage(
                    epoxyModel.avatarImage as ShapeableImageView,
                    StatementProps.props(epoxyModel)["avatarImageUrl"] as? PostSpaceId,
                )

                (epoxyModel.editButton as ImageButton).run {
                    setOnClickListener(StatementProps.props(epoxyModel)["onStatementPencilIconClick"] as? View.OnClickListener)
                    visibility =
                        if ((StatementProps.props(epoxyModel)["isMyProfile"] as? Boolean) ?: false) View.VISIBLE else View.GONE
                }

                // isExpanded is read once and shared by the ellipsize, maxLines and
                // StatementLayoutAction settings, so all three see the same state for this bind.
                val isExpanded = StatementProps.props(epoxyModel)["isStatementExpanded"] as? Boolean ?: false
                (epoxyModel.statementText as TextView).run {
                    val textItem = StatementProps.props(epoxyModel)["statementText"] as? CharSequence
                    text = textItem
                    ellipsize = if (isExpanded) null else TextUtils.TruncateAt.END
                    maxLines = if (isExpanded) Int.MAX_VALUE else 4
                }

                (epoxyModel.expandText as TextView).run {
                    setOnClickListener(StatementProps.props(epoxyModel)["onExpandStatement"] as? View.OnClickListener)
                }

                val statementText = epoxyModel.statementText as TextView
                q_2.a(statementText, StatementLayoutAction(statementText, epoxyModel, isExpanded))
            }
            // Type 13: the root, title and subtitle each get the listener returned by
            // clickListener for this model, and the avatar is loaded from avatarImageUrl.
            13 -> {
                val epoxyModel = holder as ActionNode
                epoxyModel.root.setOnClickListener(ActionListPrimarySectionKt.clickListener(epoxyModel))

                ProjectImageBinder.loadImage(
                    epoxyModel.imageViewAvatar,
                    ActionListPrimarySectionKt.props(epoxyModel)["avatarImageUrl"] as? PostSpaceId,
                )

                epoxyModel.titleView.setOnClickListener(ActionListPrimarySectionKt.clickListener(epoxyModel))
                epoxyModel.subtitleView.setOnClickListener(ActionListPrimarySectionKt.clickListener(epoxyModel))
            }
            // Type 14: the suggestion chip gets its listener and skillName text. A missing
            // skillName clears the chip text.
            14 -> {
                val epoxyModel = holder as SkillNode
                epoxyModel.skillChip.run {
                    setOnClickListener(SizeKt.props(epoxyModel)["onSuggestedSkillClick"] as? View.OnClickListener)
                }
                epoxyModel.skillChip.text = SizeKt.props(epoxyModel)["skillName"] as? String
            }
            // Type 15: the root's clickability comes from isClickable, defaulting to false when
            // absent. The tagline text itself is placed in accessoryView.
            15 -> {
                val view = holder as ItemNode
                (view.root as FrameLayout).run {
                    setOnClickListener(TaglineProps.props(view)["onClick"] as? View.OnClickListener)
                    isClickable = TaglineProps.props(view)["isClickable"] as? Boolean ?: false
                }
                (view.labelText as TextView).run {
                    val taglineText = TaglineProps.props(view)["taglineText"] as? CharSequence
                    visibility =
                        if (taglineText != null && taglineText.isEmpty()) View.VISIBLE else View.GONE
                }
                (view.accessoryView as TextView).text = TaglineProps.props(view)["taglineText"] as? CharSequence
            }
            // Types 16 and 17 bind an update item. The icon is set only when an item is present,
            // so a missing item keeps the previous icon. Title and description are cleared to null
            // when the item, or its descriptionResId, is absent.
            16 -> {
                val epoxyModel = holder as UpdateItemBinding
                epoxyModel.root.setOnClickListener(UpdateItemProps.props(epoxyModel)["onUpdateItemClick"] as? View.OnClickListener)

                UpdateItemProps.updateItem(epoxyModel)?.let { epoxyModel.iconImage.setImageResource(it.iconResId) }
                epoxyModel.titleText.text =
                    UpdateItemProps.updateItem(epoxyModel)?.let { epoxyModel.titleText.resources.getString(it.titleResId) }
                epoxyModel.descriptionText.text =
                    UpdateItemProps.updateItem(epoxyModel)?.descriptionResId?.let { epoxyModel.descriptionText.resources.getString(it) }
            }
            // Same binding as type 16, but on UpdateItemRow with props read through Analytics.
            17 -> {
                val epoxyModel = holder as UpdateItemRow
                epoxyModel.root.setOnClickListener(Analytics.props(epoxyModel)["onUpdateItemClick"] as? View.OnClickListener)

                Analytics.updateItem(epoxyModel)?.let { epoxyModel.iconImage.setImageResource(it.iconResId) }
                epoxyModel.titleText.text =
                    Analytics.updateItem(epoxyModel)?.let { epoxyModel.titleText.resources.getString(it.titleResId) }
                epoxyModel.descriptionText.text =
                    Analytics.updateItem(epoxyModel)?.descriptionResId?.let { epoxyModel.descriptionText.resources.getString(it) }
            }
            // Type 18: the video badge shows only when isVideo is exactly true; the trailing view
            // only receives the delete listener.
            18 -> {
                val epoxyModel = holder as OptionRowBinding
                (epoxyModel.indicatorIcon as ImageView).run {
                    visibility =
                        if ((ProfileItemBinderHelpers.props(epoxyModel)["isVideo"] as? Boolean) ?: false) View.VISIBLE else View.GONE
                }
                (epoxyModel.trailingView as ImageView).run {
                    setOnClickListener(ProfileItemBinderHelpers.props(epoxyModel)["onDeleteClick"] as? View.OnClickListener)
                }
            }
            // Type 19 binds a full experience card. The root's clickability defaults to false, and
            // the company logo and placeholder share onCompanyClick and isCompanyClickable.
            19 -> {
                val epoxyModel = holder as ExperienceCardBinding
                (epoxyModel.root as ConstraintLayout).run {
                    setOnClickListener(ExperienceProps.props(epoxyModel)["onExperienceClick"] as? View.OnClickListener)
                    isClickable = ExperienceProps.props(epoxyModel)["isExperienceClickable"] as? Boolean ?: false
                }
                (epoxyModel.logoPlaceholder as ShapeableImageView).run {
                    setOnClickListener(ExperienceProps.props(epoxyModel)["onCompanyClick"] as? View.OnClickListener)
                    isClickable = ExperienceProps.props(epoxyModel)["isCompanyClickable"] as? Boolean ?: false
                    // The placeholder and the logo swap on companyLogoUrl. When it is null, the
                    // placeholder is VISIBLE and the logo INVISIBLE; otherwise the placeholder is
                    // GONE and the logo is shown and loaded.
                    visibility = if (ExperienceProps.companyLogoUrl(epoxyModel) == null) View.VISIBLE else View.GONE
                }
                (epoxyModel.companyLogo as ShapeableImageView).run {
                    setOnClickListener(ExperienceProps.props(epoxyModel)["onCompanyClick"] as? View.OnClickListener)
                    isClickable = ExperienceProps.props(epoxyModel)["isCompanyClickable"] as? Boolean ?: false
                    // INVISIBLE rather than GONE keeps the logo's space in the layout while the
                    // placeholder is showing.
                    visibility = if (ExperienceProps.companyLogoUrl(epoxyModel) == null) View.INVISIBLE else View.VISIBLE
                    ProjectImageBinder.loadImage(this, ExperienceProps.companyLogoUrl(epoxyModel))
                }
                (epoxyModel.companyNameText as TextView).run {
                    text = ExperienceProps.props(epoxyModel)["companyNameText"] as? CharSequence
                }

                // Shown for a blank subtitle; the subtitle has its own lock icon otherwise.
                (epoxyModel.companyLockIcon as ImageView).run {
                    visibility =
                        if (ExperienceProps.subtitle(epoxyModel)?.isBlank() == true &&
                            ((ExperienceProps.props(epoxyModel)["needsShowLockIcon"] as? Boolean) ?: false)
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                (epoxyModel.subtitleLockIcon as ImageView).run {
                    visibility =
                        if (ExperienceProps.subtitle(epoxyModel).isNullOrBlank().not() &&
                            ((ExperienceProps.props(epoxyModel)["needsShowLockIcon"] as? Boolean) ?: false)
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                (epoxyModel.moreButton as ImageButton).run {
                    setOnClickListener(ExperienceProps.props(epoxyModel)["onExperienceMoreIconClick"] as? View.OnClickListener)
                    visibility =
                        if ((ExperienceProps.props(epoxyModel)["isMyProfile"] as? Boolean) ?: false) View.VISIBLE else View.GONE
                }

                (epoxyModel.subtitleText as TextView).run {
                    text = ExperienceProps.subtitle(epoxyModel)
                    visibility = if (ExperienceProps.subtitle(epoxyModel).isNullOrBlank().not()) View.VISIBLE else View.GONE
                }

                (epoxyModel.durationView as MitaTiaDurationView).apply {
                    setYearMonthDurationFragment(ExperienceProps.props(epoxyModel)["yearMonthDurationFragment"] as? YearMonthDurationFragment)
                }

                // Same collapse rule as bindExperienceItem: three lines with an END ellipsis and
                // newlines flattened to spaces, unless isDescriptionExpanded is exactly true.
                val ellipsizeStrategy =
                    if (ExperienceProps.isDescriptionExpanded(epoxyModel) == true) null else TextUtils.TruncateAt.END
                val maxLines = if (ExperienceProps.isDescriptionExpanded(epoxyModel) == true) Int.MAX_VALUE else 3
                val enableTruncate = (ExperienceProps.isDescriptionExpanded(epoxyModel) == true).not()

                (epoxyModel.descriptionText as TextView).run {
                    ellipsize = ellipsizeStrategy
                    this.maxLines = maxLines
                    text =
                        if (enableTruncate) {
                            ExperienceProps.description(epoxyModel)?.replace("\n", " ")
                        } else {
                            ExperienceProps.description(epoxyModel)
                        }
                    visibility = if (ExperienceProps.description(epoxyModel).isNullOrBlank().not()) View.VISIBLE else View.GONE
                    q_2.a(this, DescriptionLayoutAction(9, this, epoxyModel))
                }

                (epoxyModel.expandDescriptionText as TextView).setOnClickListener(ExperienceProps.props(epoxyModel)["onExpandDescription"] as? View.OnClickListener)
            }
            // Type 20 only attaches a click listener to the text input; its text is not bound
            // here.
            20 -> {
                val epoxyModel = holder as ApiClientProviderNode
                (epoxyModel.inputField as TextInputEditText).run {
                    setOnClickListener(ViewTagUtils.props(epoxyModel)["onClick"] as? View.OnClickListener)
                }
            }
            // Type 21: the root, icon, accessory and label each get the listener returned by
            // clickListener for this model.
            21 -> {
                val epoxyModel = holder as SelectorRowBinding
                (epoxyModel.root as ConstraintLayout).setOnClickListener(AccountUtilsKt.clickListener(epoxyModel))
                (epoxyModel.iconImage as ShapeableImageView).setOnClickListener(AccountUtilsKt.clickListener(epoxyModel))
                (epoxyModel.accessoryView as TextView).setOnClickListener(AccountUtilsKt.clickListener(epoxyModel))
                (epoxyModel.labelText as TextInputEditText).setOnClickListener(AccountUtilsKt.clickListener(epoxyModel))
            }
            22 -> {
                bindExperienceItem()
            }
            23 -> {
                val epoxyModel = holder as SubmitBinding
                (epoxyModel.submitButton as Button).run {
                    setOnClickListener(ViewUtilsKt.props(epoxyModel)["onSubmitClick"] as? View.OnClickListener)
                }
            }
            // Type 24 copies onNotNowClick, onSubmitClick, submitTextResId and titleResId from the
            // sheet's MiscUtilsKt props into the nested NodeChain's ProfileMapper props. These are
            // the keys bindTitleSubmitSheet (type 25) reads. A missing outer entry writes null
            // into the inner map.
            24 -> {
                val epoxyModel = holder as InputSheetNode
                (epoxyModel.inputView as NodeChain).apply {
                    ProfileMapper.props(this)["onNotNowClick"] = MiscUtilsKt.props(epoxyModel)["onNotNowClick"] as? View.OnClickListener
                    ProfileMapper.applyProps(this)
                }

                (epoxyModel.inputView as NodeChain).apply {
                    ProfileMapper.props(this)["onSubmitClick"] = MiscUtilsKt.props(epoxyModel)["onSubmitClick"] as? View.OnClickListener
                    ProfileMapper.applyProps(this)

                    ProfileMapper.props(this)["submitTextResId"] = MiscUtilsKt.props(epoxyModel)["submitTextResId"] as? Int
                    ProfileMapper.applyProps(this)

                    ProfileMapper.props(this)["titleResId"] = MiscUtilsKt.props(epoxyModel)["titleResId"] as? Int
                    ProfileMapper.applyProps(this)
                }
            }
            25 -> {
                bindTitleSubmitSheet()
            }
            26 -> {
                bindSubmitButton()
            }
            27 -> {
                bindDateRangeFields()
            }
            // Type 28 only attaches the card's click listener, read through ConnectionsToast.
            28 -> {
                val epoxyModel = holder as ClickableCardBinding
                (epoxyModel.card as MaterialCardView).setOnClickListener(ConnectionsToast.props(epoxyModel)["onClick"] as? View.OnClickListener)
            }
            else -> {
                // Fallback for every other type: a received-item card. Its title view shows a lock
                // drawable only when needsShowLockIcon is exactly true, and it displays the
                // receive time text.
                val epoxyModel = holder as ReceivedItemCardBinding
                (epoxyModel.card as MaterialCardView).setOnClickListener(ProfileMapperTags.props(epoxyModel)["onCardClick"] as? View.OnClickListener)
                (epoxyModel.titleText as ProfileItemCardLockIconTextView).run {
                    text = ProfileMapperTags.props(epoxyModel)["title"] as? CharSequence
                    setDrawableVisible((ProfileMapperTags.props(epoxyModel)["needsShowLockIcon"] as? Boolean) ?: false)
                }
                (epoxyModel.receiveTimeText as TextView).text = ProfileMapperTags.props(epoxyModel)["receiveTime"] as? CharSequence
            }
        }
    }
}
