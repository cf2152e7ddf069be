/*
 * Applies values emitted by a flow to a target object, with one collector class serving many
 * unrelated screens. Each instance is built with a case number and a target. On every emit, it
 * casts both the value and the target to the types that case expects. It then updates a
 * controller, pops navigation, shows an error, writes a database row or forwards a callback. Only
 * the casts in emit check that the case number, target type and element type belong together, so a
 * mismatch fails at collection time rather than at construction.
 */
package app.common

import app.binding.ProfileBinding
import app.chat.ChatHolder
import app.compat.Api34Compat
import app.compat.ApiClientProvider
import app.data.MembershipDao_Impl
import app.data.SubmitStateHost
import app.discover.DiscoverError
import app.discover.DiscoverState
import app.discover.posts.PostsError
import app.discover.posts.PostsState
import app.emit.FlowHolder
import app.keyboard.KeyboardUtils
import app.layout.ButtonHolder
import app.logging.ProjectLogger
import app.meetup.ApiError
import app.meetup.MeetupsUiState
import app.analytics.events.MessageSendStatus
import app.model.MembershipUpdate
import app.model.ReportFormFailure
import app.model.ReportFormResult
import app.model.ReportFormSuccess
import app.profile.edit.LinkCollectionOpen
import app.profile.edit.ProfileSyviLiaState
import app.profile.edit.ProfileBasicInfoEvent
import app.profile.edit.ProfileCertificationEditState
import app.profile.edit.MitaTiaEditState
import app.profile.edit.ProfileGeneralOutputEditState
import app.profile.edit.ProfileItemDetailAction
import app.profile.edit.ProfileItemDetailState
import app.profile.edit.ProfileJobWillingnessEditState
import app.profile.edit.ProfileLinkCollectionEditState
import app.profile.edit.ProfileNumberOutputEditState
import app.profile.edit.ProfileStatementEditState
import app.profile.edit.ProfileTaglineAndIntroductionEditState
import app.profile.edit.ProfileMitaZaEditState
import app.profile.edit.SubmitState
import app.report.ReportFormHolder
import app.scroll.ScrollHolder
import app.util3.ReportFormUrlUseCase
import app.state.saveState
import app.state.stateOf
import app.ui.ProjectButtonBinder
import app.ui.helpers.navController
import app.unit.CustomUnitHolder
import app.util3.AppUtils
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.discover.DiscoverController
import com.milarex.android.visit.discover.post.DiscoverPostsController
import com.milarex.android.visit.meetup.ui.list.MeetupsController
import com.milarex.android.visit.profile.ui.detail.ProfileItemDetailController
import com.milarex.android.visit.profile.ui.detail.ProfileItemDetailFragment
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment
import com.milarex.android.visit.profile.ui.edit.certification.ProfileCertificationEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import com.milarex.android.visit.profile.ui.edit.jobwillingness.ProfileJobWillingnessEditFragment
import com.milarex.android.visit.profile.ui.edit.linkcollection.ProfileLinkCollectionEditFragment
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.statement.ProfileStatementEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.taglineandintroduction.ProfileTaglineAndIntroductionEditFragment
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import com.milarex.android.visit.data.database.VisitDatabase_Impl
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several screens; [caseIndex] selects how an emitted value is applied to [target].
 */
public class StateCollector(public val caseIndex: Int, public val target: Any) : FlowCollector<Any?> {
    /**
     * Dispatches on caseIndex. Every branch casts with as, so a value or target of the wrong type
     * throws ClassCastException out of collect. Cases 0 to 28 each have their own branch, and any
     * other index, negative ones included, falls to the last branch.
     */
    public override suspend fun emit(value: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val language: WdsLanguage = value as WdsLanguage
                val holder: LanguageHolder = target as LanguageHolder
                // Case 0 is the one collectState uses: each emitted language is set on the
                // holder's currentLanguage.
                holder.currentLanguage.set(language)
            }
            1 -> {
                val state: MeetupsUiState = value as MeetupsUiState
                val controller: MeetupsController = target as MeetupsController
                // Each emission hands the complete state to the controller's setData; no
                // comparison with earlier states happens here.
                controller.setData(state)
            }
            2 -> {
                val error: Throwable = value as Throwable
                // Every error is logged first, whatever its type. Only an ApiError also gets a
                // visible error on the binding's root layout; other throwables stop after logging.
                ProjectLogger.logError(error)
                if (error is ApiError) {
                    val binding: ProfileBinding = target as ProfileBinding
                    val view: ConstraintLayout = binding.root
                    ProjectButtonBinder.showError(view, error)
                }
            }
            3 -> {
                val state: ProfileItemDetailState = value as ProfileItemDetailState
                val controller: ProfileItemDetailController = target as ProfileItemDetailController
                controller.setData(state)
            }
            4 -> {
                val action: ProfileItemDetailAction = value as ProfileItemDetailAction
                when (action) {
                    // Close leaves the detail screen by popping the fragment's back stack once.
                    ProfileItemDetailAction.Close -> {
                        val fragment: ProfileItemDetailFragment = target as ProfileItemDetailFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            5 -> {
                val holder: FlowHolder = target as FlowHolder
                // The raw value, null included, is stored in the holder's state with no type
                // check, so this case works with any element type.
                holder.state.setValue(value)
            }
            6 -> {
                // The cast only checks that the element is a MessageSendStatus. Its contents are
                // unused, and any such status scrolls the chat list back to position 0.
                value as MessageSendStatus
                val holder: ChatHolder = target as ChatHolder
                val view: EpoxyRecyclerView = holder.recyclerView as EpoxyRecyclerView
                view.scrollToPosition(0)
            }
            7 -> {
                // Accepts any Number and converts it to Float, for example an Int 12 becomes 12.0f
                // and a Double 0.25 becomes 0.25f before the scroller gets it.
                val offset: Float = (value as Number).toFloat()
                val holder: ScrollHolder = target as ScrollHolder
                holder.scroller.update(offset)
            }
            8 -> {
                val state: ProfileSyviLiaState = value as ProfileSyviLiaState
                val fragment: ProfileSyviLiaDialogFragment = target as ProfileSyviLiaDialogFragment
                // Close pops a single entry, while CloseAll unwinds further in one call.
                when (state) {
                    ProfileSyviLiaState.Close -> navController(fragment).popBackStack()
                    // 2131362652: destination id popped inclusively by the edit dialogs
                    ProfileSyviLiaState.CloseAll -> navController(fragment).popBackStack(2131362652, true)
                }
            }
            9 -> {
                val collection: MutableCollection<Any?> = target as MutableCollection<Any?>
                // Every emitted element, null too, is appended in emission order; whether
                // duplicates are kept depends on the collection passed as target.
                collection.add(value)
            }
            10 -> {
                val state: ProfileCertificationEditState = value as ProfileCertificationEditState
                val fragment: ProfileCertificationEditDialogFragment = target as ProfileCertificationEditDialogFragment
                // Same two-way handling as case 8: one pop for Close, the shared inclusive pop for
                // CloseAll.
                when (state) {
                    ProfileCertificationEditState.Close -> navController(fragment).popBackStack()
                    ProfileCertificationEditState.CloseAll -> navController(fragment).popBackStack(2131362652, true)
                }
            }
            11 -> {
                val state: MitaTiaEditState = value as MitaTiaEditState
                when (state) {
                    // Close and Cancel are handled alike; both leave the screen with one pop, so
                    // cancelling does nothing extra here.
                    MitaTiaEditState.Close, MitaTiaEditState.Cancel -> {
                        val fragment: MitaTiaEditFragment = target as MitaTiaEditFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            12 -> {
                val state: ProfileGeneralOutputEditState = value as ProfileGeneralOutputEditState
                val fragment: ProfileGeneralOutputEditDialogFragment = target as ProfileGeneralOutputEditDialogFragment
                // Same Close and CloseAll handling as the other edit dialogs.
                when (state) {
                    ProfileGeneralOutputEditState.Close -> navController(fragment).popBackStack()
                    ProfileGeneralOutputEditState.CloseAll -> navController(fragment).popBackStack(2131362652, true)
                }
            }
            13 -> {
                val holder: ReportFormHolder = target as ReportFormHolder
                // The value is passed untyped, and its interpretation is left to the holder's
                // onResult.
                holder.onResult(value)
            }
            14 -> {
                val event: ProfileBasicInfoEvent = value as ProfileBasicInfoEvent
                // Each event is logged at debug level in its string form before it is handled.
                ProjectLogger.logDebug("Event: ".plus(event))
                when (event) {
                    ProfileBasicInfoEvent.Close -> {
                        val fragment: ProfileBasicInfoEditFragment = target as ProfileBasicInfoEditFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            15 -> {
                // The element must be Unit, so this flow acts as a bare trigger.
                value as Unit
                val provider: ApiClientProvider = target as ApiClientProvider
                // Below SDK 34 the trigger is ignored after the cast. From 34 up, the provider's
                // service and its view are passed to Api34Compat.start.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Compat.start(provider.service(), provider.view as View)
                }
            }
            16 -> {
                val state: ProfileJobWillingnessEditState = value as ProfileJobWillingnessEditState
                when (state) {
                    ProfileJobWillingnessEditState.Close -> {
                        val fragment: ProfileJobWillingnessEditFragment = target as ProfileJobWillingnessEditFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            17 -> {
                val state: ProfileLinkCollectionEditState = value as ProfileLinkCollectionEditState
                val fragment: ProfileLinkCollectionEditFragment = target as ProfileLinkCollectionEditFragment
                // Close pops once. A LinkCollectionOpen instead parses its url string into a Uri
                // and opens it from the fragment, without navigating back.
                when (state) {
                    ProfileLinkCollectionEditState.Close -> navController(fragment).popBackStack()
                    is LinkCollectionOpen -> AppUtils.openUri(fragment, Uri.parse(state.url))
                }
            }
            18 -> {
                val visible: Boolean = value as Boolean
                val holder: CustomUnitHolder = target as CustomUnitHolder
                val view: View = holder.customUnitEditText
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the field from layout
                // rather than just hiding it.
                view.setVisibility(if (visible) 0 else 8)
                if (visible) {
                    val editText: TextInputEditText = holder.customUnitEditText
                    // The keyboard is shown only when the field actually took focus; if
                    // requestFocus returns false, nothing more happens.
                    if (editText.requestFocus()) {
                        KeyboardUtils.showKeyboard(editText)
                    }
                }
            }
            19 -> {
                val state: ProfileNumberOutputEditState = value as ProfileNumberOutputEditState
                val fragment: ProfileNumberOutputEditDialogFragment = target as ProfileNumberOutputEditDialogFragment
                // Same Close and CloseAll handling as cases 8, 10 and 12.
                when (state) {
                    ProfileNumberOutputEditState.Close -> navController(fragment).popBackStack()
                    ProfileNumberOutputEditState.CloseAll -> navController(fragment).popBackStack(2131362652, true)
                }
            }
            20 -> {
                // Only the submit state's isSubmitEnabled flag is used; the rest of the state is
                // ignored.
                val submitEnabled: Boolean = (value as SubmitState).isSubmitEnabled
                val host: SubmitStateHost = target as SubmitStateHost
                // Each emission overwrites the single isSubmitEnabled entry in the host's state
                // before the host is saved.
                stateOf(host).put("isSubmitEnabled", submitEnabled)
                saveState(host)
            }
            21 -> {
                val state: ProfileStatementEditState = value as ProfileStatementEditState
                when (state) {
                    // Only Close is acted on, with one pop of the back stack.
                    ProfileStatementEditState.Close -> {
                        val fragment: ProfileStatementEditDialogFragment = target as ProfileStatementEditDialogFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            22 -> {
                val update: MembershipUpdate? = value as MembershipUpdate?
                if (update == null) { throw NoWhenBranchMatchedException() }
                // The target's s field must hold the membership DAO, whose database and prepared
                // update statement are used directly below.
                val dao: MembershipDao_Impl = (target as I1_2).s as MembershipDao_Impl
                val id: Long = update.id.value
                val db: VisitDatabase_Impl = dao.db as VisitDatabase_Impl
                // Room's check against running inside a suspending transaction happens before any
                // statement is acquired.
                db.assertNotSuspendingTransaction()
                val updateStatement = dao.updateStatement
                val stmt = updateStatement.acquire()
                // Parameter 1 is the enabled flag as 1 or 0 and parameter 2 is the row id; for
                // example, an enabled update with id 42 binds 1 and then 42.
                stmt.bindLong(1, if (update.isEnabled) 1L else 0L)
                stmt.bindLong(2, id)
                try {
                    // The update runs in its own transaction. setTransactionSuccessful is reached
                    // only if executeUpdateDelete returns, so a throwing update is not marked
                    // successful when endTransaction runs.
                    db.beginTransaction()
                    try {
                        stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    // The acquired statement is handed back to the DAO's update statement holder
                    // even when the transaction throws, so later updates can acquire it again.
                    updateStatement.release(stmt)
                }
            }
            23 -> {
                val result: ReportFormResult = value as ReportFormResult
                val useCase: ReportFormUrlUseCase = target as ReportFormUrlUseCase
                // Success forwards the id's value together with the payload, while failure
                // forwards only the id's value.
                when (result) {
                    is ReportFormSuccess -> useCase.callback.onSuccess(result.id.value, result.payload)
                    is ReportFormFailure -> useCase.callback.onFailure(result.id.value)
                }
            }
            24 -> {
                val state: DiscoverState = value as DiscoverState
                val controller: DiscoverController = target as DiscoverController
                // Like case 1, the full discover state goes to the controller's setData on every
                // emission.
                controller.setData(state)
            }
            25 -> {
                val error: Throwable = value as Throwable
                // Same log-then-maybe-show pattern as case 2, but only a DiscoverError is shown,
                // anchored on the wrapper's recycler view.
                ProjectLogger.logError(error)
                if (error is DiscoverError) {
                    val wrapper: TypedWrapper = target as TypedWrapper
                    val view: EpoxyRecyclerView = wrapper.recyclerView as EpoxyRecyclerView
                    ProjectButtonBinder.showError(view, error)
                }
            }
            26 -> {
                val state: ProfileTaglineAndIntroductionEditState = value as ProfileTaglineAndIntroductionEditState
                // Only Close is acted on, popping the tagline and introduction screen once.
                when (state) {
                    ProfileTaglineAndIntroductionEditState.Close -> {
                        val fragment: ProfileTaglineAndIntroductionEditFragment = target as ProfileTaglineAndIntroductionEditFragment
                        navController(fragment).popBackStack()
                    }
                }
            }
            27 -> {
                val state: ProfileMitaZaEditState = value as ProfileMitaZaEditState
                val fragment: ProfileMitaZaEditDialogFragment = target as ProfileMitaZaEditDialogFragment
                // Same Close and CloseAll handling as the other edit dialogs, including the shared
                // inclusive pop.
                when (state) {
                    ProfileMitaZaEditState.Close -> navController(fragment).popBackStack()
                    ProfileMitaZaEditState.CloseAll -> navController(fragment).popBackStack(2131362652, true)
                }
            }
            28 -> {
                val state: PostsState = value as PostsState
                val controller: DiscoverPostsController = target as DiscoverPostsController
                // Each posts state is passed whole to the posts controller's setData.
                controller.setData(state)
            }
            else -> {
                // Any caseIndex not matched above treats the value as a Throwable. It is always
                // logged, and only a PostsError is also shown on the holder's root frame layout.
                val error: Throwable = value as Throwable
                ProjectLogger.logError(error)
                if (error is PostsError) {
                    val holder: ButtonHolder = target as ButtonHolder
                    val view: FrameLayout = holder.root
                    ProjectButtonBinder.showError(view, error)
                }
            }
        }
    }
}
