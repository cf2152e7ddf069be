/*
 * Implements one Function1 whose behaviour is fixed by the constructor's kind: some kinds bind
 * parameters onto a SQLDelight prepared statement, some map a cursor row into an object built by a
 * factory held in owner, and the rest react to UI events or state. The owner and payload are
 * captured once at construction, and each invocation casts them, together with the argument, to
 * the types its kind expects. Statement and cursor indexes are zero-based. Each bind call fills a
 * placeholder by position, so the order of the binds must match the order of the columns the
 * statement uses.
 */
package app.analytics.events

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import delegates.GenericDelegate
import app.profile.action.Analytics
import app.analytics.PendingEventItem
import app.analytics.ProjectKindEvent
import app.profile.binding.ProfileViewBinder
import app.birthday.BirthdayFlowEvent
import app.birthday.BirthdayFlowEventNone
import app.birthday.BirthdayFlowEventSome
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.ui.ProjectImageBinder
import app.layout.CoordinatorLayoutHolder
import app.main.TabState
import app.ui.sheet.SheetContent
import app.media.SheetContentDisabled
import app.media.SheetContentEnabled
import app.media.SheetContentHolder
import app.media.SheetContentOther
import app.navigation.FragmentNavigator
import app.occupation.OccupationTypePageState
import app.occupation.OccupationFlowEvent
import app.occupation.OccupationFlowEventNone
import app.occupation.OccupationFlowEventSome
import app.pending.PendingEvent
import app.projects.PendingDetail
import app.projects.ProjectViewModelHolder
import app.shared.BirthdayFlowBinding
import app.shared.ProjectAdapter
import app.shared.StatementFlowBinding
import app.state.MeasuredState
import app.statement.StatementFlowEvent
import app.statement.StatementFlowEventNone
import app.statement.StatementFlowEventSome
import app.tags.BindingTags
import app.theme.Dimensions
import H4.ProjectScaffold
import app.visits.VisitSuggestionAdapter
import com.milarex.android.visit.profile.ui.flow.birthday.FlowBirthdayFragment
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeController
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeFragment
import com.milarex.android.visit.profile.ui.flow.statement.FlowStatementFragment
import com.milarex.android.visit.ui.main.MainActivity
import kotlinx.datetime.Instant

/**
 * Shared function object: [kind] selects which statement binder, cursor mapper or UI callback runs.
 */
public class DispatchingFunction public constructor(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : Function1<Any?, Any?> {

	/**
	 * Returns the factory-built object for the cursor-mapping kinds 5, 9, 10, 15 and 18, and Unit
	 * for every other kind. If argument, owner or payload does not have the type the kind expects,
	 * the cast throws ClassCastException before any binding or UI work for that call is done.
	 */
	override fun invoke(argument: Any?): Any? {
		// Values 0 to 28 have their own branches, and kinds 11 and 12 share one; any other value
		// falls into the else branch, which handles a PendingEvent.
		when (kind) {
			0 -> {
				val statement = argument as SqlPreparedStatement
				// Kind 0 binds one parameter, the PostId held in the SqlQuery's param, encoded to
				// a Long through the shared column adapter.
				statement.bindLong(0, ColumnAdapters.postId.encode((payload as SqlQuery).param as PostId) as Long)
			}
			1 -> {
				val statement = argument as SqlPreparedStatement
				val action = payload as PremiumEntryUpsertAction
				// Kind 1 binds id, value and time at indexes 0, 1 and 2, and the Instant is stored
				// as a Long through the instant adapter.
				statement.bindLong(0, ColumnAdapters.premiumEntryId.encode(action.id) as Long)
				statement.bindString(1, action.value)
				statement.bindLong(2, ColumnAdapters.instant.encode(action.time) as Long)
			}
			2 -> {
				val statement = argument as SqlPreparedStatement
				val record = payload as ProjectTimestamp
				// Kind 2 binds the project id at index 0 and its timestamp at index 1.
				statement.bindLong(0, ColumnAdapters.projectId.encode(record.projectId) as Long)
				statement.bindLong(1, ColumnAdapters.instant.encode(record.time) as Long)
			}
			3 -> {
				val statement = argument as SqlPreparedStatement
				// Kind 3 binds a single Instant taken from the query param.
				statement.bindLong(0, ColumnAdapters.instant.encode((payload as SqlQuery).param as Instant) as Long)
			}
			4 -> {
				val statement = argument as SqlPreparedStatement
				val record = payload as ProjectKeyRecord
				// Kind 4 binds the key as a string, then the project id, then the position, which
				// IntColumnAdapter widens to a Long.
				statement.bindString(0, ColumnAdapters.projectKey.encode(record.key) as String)
				statement.bindLong(1, ColumnAdapters.projectId.encode(record.projectId) as Long)
				statement.bindLong(2, IntColumnAdapter.encode(record.position))
			}
			5 -> {
				val cursor = argument as SqlCursor
				// Kind 5 maps a thirteen-column row; the kind and list decoders come from the
				// database's project adapter, while the image decoder comes from the shared
				// ColumnAdapters.
				val database = payload as ProjectDatabase
				val adapter = database.projectAdapter as ProjectAdapter
				// Columns 0, 1, 4, 5, 7, 8 and 10 are read with !!, so a null in any of them
				// throws NullPointerException; columns 2, 3, 6, 9, 11 and 12 may be null.
				val id = ProjectId(cursor.getLong(0)!!)
				val string = cursor.getString(1)!!
				val string1 = cursor.getString(2)
				val imageText = cursor.getString(3)
				// A null image column yields a null ImageInfo rather than being passed to the
				// decoder.
				val imageInfo = if (imageText == null) {
					null
				} else {
					ColumnAdapters.imageInfo.decode(imageText) as ImageInfo
				}
				val boolean = cursor.getBoolean(4)!!
				val boolean1 = cursor.getBoolean(5)!!
				val kindText = cursor.getString(6)
				val projectKind = if (kindText == null) {
					null
				} else {
					(adapter.kindAdapter as GenericDelegate).decode(kindText) as ProjectKind
				}
				val companyId = CompanyId(cursor.getLong(7)!!)
				val string3 = cursor.getString(8)!!
				val imageText2 = cursor.getString(9)
				val imageInfo2 = if (imageText2 == null) {
					null
				} else {
					ColumnAdapters.imageInfo.decode(imageText2) as ImageInfo
				}
				val string4 = cursor.getString(10)!!
				// The Long is read as epoch milliseconds, so 0 becomes 1970-01-01T00:00:00Z and a
				// null column gives a null Instant.
				val millis = cursor.getLong(11)
				val instant = if (millis == null) {
					null
				} else {
					Instant.fromEpochMilliseconds(millis)
				}
				val listText = cursor.getString(12)
				val list = if (listText == null) {
					null
				} else {
					(adapter.listAdapter as SerializerWrapper<List<String>>).decode(listText) as List<*>
				}
				// Arguments are passed positionally in column order, so reordering the reads above
				// changes which value lands in each factory parameter.
				return (owner as PostFactory).create(id, string, string1, imageInfo, boolean, boolean1, projectKind, companyId, string3, imageInfo2, string4, instant, list)
			}
			6 -> {
				val statement = argument as SqlPreparedStatement
				statement.bindString(0, ColumnAdapters.projectKey.encode((payload as SqlQuery).param as ProjectKey) as String)
			}
			7 -> {
				val statement = argument as SqlPreparedStatement
				val record = payload as PostPageRecord
				statement.bindString(0, ColumnAdapters.postPageKey.encode(record.pageKey) as String)
				statement.bindLong(1, ColumnAdapters.projectId.encode(record.projectId) as Long)
				statement.bindLong(2, IntColumnAdapter.encode(record.position))
				statement.bindLong(3, IntColumnAdapter.encode(record.count))
			}
			8 -> {
				val statement = argument as SqlPreparedStatement
				statement.bindString(0, ColumnAdapters.postPageKey.encode(payload as PostPageKey) as String)
			}
			9 -> {
				val cursor = argument as SqlCursor
				// Kind 9 maps the same thirteen columns in the same way as kind 5; only the source
				// of the kind and list adapters differs, here an ExperienceStore.
				val store = payload as ExperienceStore
				val adapter = store.projectAdapter
				val id = ProjectId(cursor.getLong(0)!!)
				val string = cursor.getString(1)!!
				val string1 = cursor.getString(2)
				val imageText = cursor.getString(3)
				val imageInfo = if (imageText == null) {
					null
				} else {
					ColumnAdapters.imageInfo.decode(imageText) as ImageInfo
				}
				val boolean = cursor.getBoolean(4)!!
				val boolean1 = cursor.getBoolean(5)!!
				val kindText = cursor.getString(6)
				val projectKind = if (kindText == null) {
					null
				} else {
					(adapter.kindAdapter as GenericDelegate).decode(kindText) as ProjectKind
				}
				val companyId = CompanyId(cursor.getLong(7)!!)
				val string3 = cursor.getString(8)!!
				val imageText2 = cursor.getString(9)
				val imageInfo2 = if (imageText2 == null) {
					null
				} else {
					ColumnAdapters.imageInfo.decode(imageText2) as ImageInfo
				}
				val string4 = cursor.getString(10)!!
				val millis = cursor.getLong(11)
				val instant = if (millis == null) {
					null
				} else {
					Instant.fromEpochMilliseconds(millis)
				}
				val listText = cursor.getString(12)
				val list = if (listText == null) {
					null
				} else {
					(adapter.listAdapter as SerializerWrapper<List<String>>).decode(listText) as List<*>
				}
				return (owner as PostFactory).create(id, string, string1, imageInfo, boolean, boolean1, projectKind, companyId, string3, imageInfo2, string4, instant, list)
			}
			10 -> {
				val cursor = argument as SqlCursor
				// Kind 10 reads six columns; only columns 2 and 3 may be null, with the image text
				// decoded only when present.
				val id = ProjectId(cursor.getLong(0)!!)
				val string = cursor.getString(1)!!
				val string1 = cursor.getString(2)
				val imageText = cursor.getString(3)
				val imageInfo = if (imageText == null) {
					null
				} else {
					ColumnAdapters.imageInfo.decode(imageText) as ImageInfo
				}
				val boolean = cursor.getBoolean(4)!!
				val companyId = CompanyId(cursor.getLong(5)!!)
				return (owner as MultiFactory).create(id, string, string1, imageInfo, boolean, companyId)
			}
			11, 12 -> {
				// Kinds 11 and 12 run identical code: they bind only the page key of the
				// PostPageQuery.
				val statement = argument as SqlPreparedStatement
				statement.bindString(0, ColumnAdapters.postPageKey.encode((payload as PostPageQuery).pageKey) as String)
			}
			13 -> {
				val statement = argument as SqlPreparedStatement
				// Index 0 always receives true, and the payload's ProjectId goes to index 1.
				statement.bindBoolean(0, true)
				statement.bindLong(1, ColumnAdapters.projectId.encode(payload as ProjectId) as Long)
			}
			14 -> {
				val statement = argument as SqlPreparedStatement
				val user = payload as UserEntity
				// Kind 14 binds five user fields; the image may be null, in which case index 3 is
				// bound to null instead of an encoded string.
				statement.bindLong(0, ColumnAdapters.userId.encode(user.id) as Long)
				statement.bindString(1, user.name)
				statement.bindString(2, user.title)
				val image = user.image
				val imageText = if (image == null) {
					null
				} else {
					ColumnAdapters.imageInfo.encode(image) as String
				}
				statement.bindString(3, imageText)
				statement.bindString(4, user.summary)
			}
			15 -> {
				val cursor = argument as SqlCursor
				// Kind 15 takes the state adapter from the payload's SqlQueries and uses owner as
				// the factory.
				val adapter = (payload as SqlQueries).adapter as VisitSuggestionAdapter
				val suggestionId = VisitSuggestionId(cursor.getLong(0)!!)
				val key = ItemKey(cursor.getString(1)!!)
				val string = cursor.getString(2)
				val visitSuggestionState = if (string == null) {
					null
				} else {
					(adapter.stateAdapter as GenericDelegate).decode(string) as VisitSuggestionState
				}
				val long = cursor.getLong(3)
				// Column 3 is nullable, so a VisitTimeslotId is wrapped only when the Long is
				// present.
				return (owner as VisitSuggestionEntity).create(suggestionId, key, visitSuggestionState, if (long == null) {
					null
				} else {
					VisitTimeslotId(long)
				})
			}
			16 -> {
				val statement = argument as SqlPreparedStatement
				// Unlike kind 15, kind 16 takes the adapter from owner and the record from
				// payload.
				val adapter = (owner as SqlQueries).adapter as VisitSuggestionAdapter
				val record = payload as VisitSuggestionRecord
				statement.bindLong(0, ColumnAdapters.visitSuggestionId.encode(record.id) as Long)
				statement.bindString(1, ColumnAdapters.itemKey.encode(record.key) as String)
				val state = record.state
				// A null state is bound as null; otherwise it is encoded through the state
				// adapter.
				statement.bindString(2, if (state != null) (adapter.stateAdapter as GenericDelegate).encode(state) as String else null)
				val timeslotId = record.timeslotId
				val timeslotValue = if (timeslotId == null) {
					null
				} else {
					(ColumnAdapters.visitTimeslotId.encode(timeslotId) as Number).toLong()
				}
				statement.bindLong(3, timeslotValue)
			}
			17 -> {
				val statement = argument as SqlPreparedStatement
				// Kind 17 binds one ItemKey taken from the query param.
				statement.bindString(0, ColumnAdapters.itemKey.encode((payload as SqlQuery).param as ItemKey) as String)
			}
			18 -> {
				val cursor = argument as SqlCursor
				// Kind 18 reads six columns, all required; columns 4 and 5 are epoch milliseconds
				// turned into the start and end Instants.
				val timeslotId = VisitTimeslotId(cursor.getLong(0)!!)
				val suggestionId = VisitSuggestionId(cursor.getLong(1)!!)
				val key = ItemKey(cursor.getString(2)!!)
				val boolean = cursor.getBoolean(3)!!
				val start = Instant.fromEpochMilliseconds(cursor.getLong(4)!!)
				val end = Instant.fromEpochMilliseconds(cursor.getLong(5)!!)
				return (owner as MultiFactory).create(timeslotId, suggestionId, key, boolean, start, end)
			}
			19 -> {
				val statement = argument as SqlPreparedStatement
				val entity = payload as VisitTimeslotEntity
				// Kind 19 binds six fields in the order id, suggestion id, key, selected flag,
				// start and end.
				statement.bindLong(0, ColumnAdapters.visitTimeslotId.encode(entity.id) as Long)
				statement.bindLong(1, ColumnAdapters.visitSuggestionId.encode(entity.suggestionId) as Long)
				statement.bindString(2, ColumnAdapters.itemKey.encode(entity.key) as String)
				statement.bindBoolean(3, entity.selected)
				statement.bindLong(4, ColumnAdapters.instant.encode(entity.startAt) as Long)
				statement.bindLong(5, ColumnAdapters.instant.encode(entity.endAt) as Long)
			}
			20 -> {
				val statement = argument as SqlPreparedStatement
				val query = payload as TimeslotQuery
				// Kind 20 casts the query's fields before encoding, so a value of the wrong type
				// throws here.
				statement.bindLong(0, ColumnAdapters.visitSuggestionId.encode(query.suggestionId as VisitSuggestionId) as Long)
				statement.bindString(1, ColumnAdapters.itemKey.encode(query.key as ItemKey) as String)
			}
			21 -> {
				val event = argument as BirthdayFlowEvent
				// Kind 21 navigates back for the None event and shows the Some event's message on
				// the binding root; any other BirthdayFlowEvent subtype throws
				// NoWhenBranchMatchedException.
				if (event == BirthdayFlowEventNone) {
					FragmentNavigator.navigateBack(owner as FlowBirthdayFragment)
				} else {
					if (event !is BirthdayFlowEventSome) {
						throw NoWhenBranchMatchedException()
					}
					val root: FrameLayout = (payload as BirthdayFlowBinding).root
					ProjectScaffold.showMessage(root, event.message, null, 14)
				}
			}
			22 -> {
				val uri = argument as Uri
				val content = owner as SheetContent
				// Kind 22 uses the sheet content's subtype for three choices: Enabled gives
				// CENTER_CROP, the second colour and the drawable; Disabled gives CENTER_CROP, the
				// first colour and no foreground; Other gives FIT_CENTER, the second colour and
				// the drawable.
				val scaleType = when (content) {
					is SheetContentEnabled, is SheetContentDisabled -> ImageView.ScaleType.CENTER_CROP
					is SheetContentOther -> ImageView.ScaleType.FIT_CENTER
					else -> throw NoWhenBranchMatchedException()
				}
				val color = when (content) {
					is SheetContentDisabled -> 2131100517
					is SheetContentEnabled, is SheetContentOther -> 2131100629
					else -> throw NoWhenBranchMatchedException()
				}
				val holder = payload as SheetContentHolder
				val drawable: Drawable? = when (content) {
					is SheetContentDisabled -> null
					is SheetContentEnabled, is SheetContentOther -> l.a_2.j(holder.imageView.context, 2131231321)
					else -> throw NoWhenBranchMatchedException()
				}
				// Scale type, background and foreground are all set on the ImageView before the
				// image load starts.
				holder.imageView.scaleType = scaleType
				val imageView = holder.imageView
				// The colour resource is resolved with a null theme.
				imageView.setBackgroundColor(imageView.resources.getColor(color, null))
				imageView.foreground = drawable
				ProjectImageBinder.loadImage(imageView, uri)
			}
			23 -> {
				val state = argument as OccupationTypePageState
				val binding = owner as CoordinatorLayoutHolder
				// The state is written to the binding's tag map before the runnable is posted.
				BindingTags.tags(binding)["state"] = state
				val tags = BindingTags.tags(binding)
				var runnable = tags["bindRunnable"]
				// One ProfileViewBinder is created per binding and cached under the key
				// bindRunnable, so later calls reuse the same instance.
				if (runnable == null) {
					runnable = ProfileViewBinder(0, binding)
					tags["bindRunnable"] = runnable
				}
				runnable as Runnable
				val coordinator: View = binding.coordinator as CoordinatorLayout
				// Removing the runnable before posting it leaves at most one pending copy on the
				// coordinator's queue, so rapid state updates collapse into a single run.
				coordinator.removeCallbacks(runnable)
				coordinator.post(runnable)
				(payload as FlowOccupationTypeController).setData(state.items)
			}
			24 -> {
				val event = argument as OccupationFlowEvent
				// Kind 24 follows kind 21, but the message is shown on the coordinator layout
				// instead of a FrameLayout root.
				if (event == OccupationFlowEventNone) {
					FragmentNavigator.navigateBack(owner as FlowOccupationTypeFragment)
				} else {
					if (event !is OccupationFlowEventSome) {
						throw NoWhenBranchMatchedException()
					}
					ProjectScaffold.showMessage((payload as CoordinatorLayoutHolder).coordinator as CoordinatorLayout, event.message, null, 14)
				}
			}
			25 -> {
				// Kind 25 records the current tab position as an analytics event first, then
				// performs a click on the payload view.
				val position = ((owner as MainActivity).getViewModel().tabState as TabState).position
				Analytics.track(ProjectKindEvent(position))
				(payload as ViewGroup).performClick()
			}
			26 -> {
				val event = argument as StatementFlowEvent
				// Kind 26 follows kind 21 for statement flow events, with the message shown on the
				// statement binding's root.
				if (event == StatementFlowEventNone) {
					FragmentNavigator.navigateBack(owner as FlowStatementFragment)
				} else {
					if (event !is StatementFlowEventSome) {
						throw NoWhenBranchMatchedException()
					}
					val root: FrameLayout = (payload as StatementFlowBinding).root
					ProjectScaffold.showMessage(root, event.message, null, 14)
				}
			}
			27 -> {
				val coordinates = argument as E0.r_2
				// Kind 27 derives x from one bounds calculation and y from a second, then
				// subtracts the spacing margin, converted through owner's C, from y before
				// combining the two into a position.
				val bounds = E0.b0_2.e(coordinates)
				val x = P6.a_2.T(n0.b_2.d(l6.j_2.d(bounds.a, bounds.d)))
				val bounds2 = E0.b0_2.e(coordinates)
				val y = n0.b_2.e(l6.j_2.d(bounds2.a, bounds2.d))
				val margin = Dimensions.spacing
				val density = owner as d1.b_2
				val position = d1.h_2(H4.h_2.a(x, P6.a_2.T(y - density.C(margin))))
				// Bottom is the d value of the bounds obtained from h(coordinates).l(coordinates,
				// true), minus the same converted margin, and is passed through T to give an Int.
				val rootBounds = E0.b0_2.h(coordinates).l(coordinates, true)
				val marginPx = density.C(margin)
				val bottom: Int = P6.a_2.T(rootBounds.d - marginPx)
				// Shifting right by 32 keeps the upper 32 bits; for example, if K returns (300L
				// shl 32) or 500L, width is 300.
				val width: Int = (coordinates.K() shr 32).toInt()
				(payload as Function3<Any?, Any?, Any?, Any?>).invoke(position, bottom, width)
			}
			28 -> {
				// Low 32 bits of the packed size hold the height.
				val height = ((argument as d1.j_2).a and 0xffffffffL).toInt()
				// The height is passed through owner's n0, wrapped, and written into the shared
				// MeasuredState; for example, a packed value of 0x0000012C000000C8 gives a height
				// of 200.
				val heightDp = (owner as d1.b_2).n0(height)
				val state = payload as MeasuredState
				state.height.value = d1.e_2(heightDp)
			}
			else -> {
				// The event is tracked before dispatch, so it is recorded even when an unknown
				// ordinal later throws.
				val item = argument as PendingEvent
				Analytics.track(PendingEventItem(item.trackingName))
				val ordinal = item.ordinal
				val callback = owner as Function1<Any?, Any?>
				val holder = payload as ProjectViewModelHolder
				// Ordinal 0 invokes the callback with first, 1 with third, 2 with fourth and 3
				// with second; any other ordinal throws NoWhenBranchMatchedException, and in each
				// branch the holder must be a PendingDetail or the cast fails.
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								throw NoWhenBranchMatchedException()
							}
							callback.invoke((holder as PendingDetail).actions.second)
						} else {
							callback.invoke((holder as PendingDetail).actions.fourth)
						}
					} else {
						callback.invoke((holder as PendingDetail).actions.third)
					}
				} else {
					callback.invoke((holder as PendingDetail).actions.first)
				}
			}
		}
		// Reached by every binding and UI kind; the cursor kinds have already returned their
		// objects.
		return Unit
	}
}
