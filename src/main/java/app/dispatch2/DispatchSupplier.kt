/*
 * Acts as a single zero-argument function whose behavior is picked by kind, with receiver and
 * payload as two captured values that each branch casts to the types it needs. Most kinds find a
 * view model factory by forcing a lazy owner and falling back to the receiver fragment's default
 * factory. The others do one job each: place a dragged selection handle, snap an anchored state to
 * a target, detach an observer scope, visit the elements of a packed set, build a digit-parsing
 * error message, locate a preferences file, start a collect task, unregister a network callback,
 * or remove a constraint listener. The three constructor values are the only state, and they are
 * read again on each invoke. If kind does not match the runtime types of receiver or payload, the
 * cast throws ClassCastException.
 */
package app.dispatch2

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import builders.CoroutineStarter
import collection.PackedSet
import com.milarex.android.visit.discover.DiscoverFragment
import com.milarex.android.visit.discover.post.DiscoverPostsFragment
import com.milarex.android.visit.discover.project.DiscoverProjectsFragment
import com.milarex.android.visit.notifications.ui.notifications.NotificationsFragment
import com.milarex.android.visit.onboarding.ui.birthday.BirthdayFragment
import com.milarex.android.visit.onboarding.ui.experience.ExperienceFragment
import com.milarex.android.visit.profile.ui.edit.jobwillingness.ProfileJobWillingnessEditFragment
import com.milarex.android.visit.profile.ui.edit.linkcollection.ProfileLinkCollectionEditFragment
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.statement.ProfileStatementEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.taglineandintroduction.ProfileTaglineAndIntroductionEditFragment
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.flow.FlowProfileFragment
import com.milarex.android.visit.profile.ui.jobwillingness.input.initial.ProfileJobWillingnessInitialInputFragment
import com.milarex.android.visit.profile.ui.jobwillingness.input.regular.ProfileJobWillingnessRegularInputFragment
import com.milarex.android.visit.profile.ui.jobwillingness.update.ProfileJobWillingnessUpdateInputFragment
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeEditDialogFragment
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import com.milarex.android.visit.settings.ui.changeemail.ChangeEmailDialogFragment
import com.milarex.android.visit.space.ui.CompanyPostSpaceFragment
import constraints.NetworkCallbackRef
import constraints.NetworkConstraintTag
import constraints.NetworkRequestTracker
import controllers.ConstraintListener
import controllers.ListenerHolder
import core.DefaultScope
import datastore.DataStoreConfig
import flows.FlowSource
import format.DigitField
import foundation.AnchorResolver
import foundation.AnchoredScope
import foundation.AnchoredState
import foundation.ObserverEntry
import foundation.ObserverOwner
import foundation.OwnerMatch
import geometry.Point
import java.io.File
import kotlin.Lazy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import listops.ListOps
import logging.Logger
import offsets.Offsets
import ranges.Ranges
import runtime.HostedScope
import runtime.ScopeHost
import runtime.ValueHolder
import selection.SelectionManager
import tasks.CollectTask
import text.LayoutResult
import text.Paragraphs
import text.StyledText
import textfield.Handle
import textfield.LayoutProxy
import trackers.BroadcastReceiverTracker
import unit.PackedSize

/**
 * Fixes the selector and both captured values at construction, so one instance always takes the
 * same branch however many times it is invoked.
 */
class DispatchSupplier(
    val receiver: Any?,
    val kind: Int,
    val payload: Any?,
) : Function0<Any?> {
    /**
     * Returns Unit for kinds 4, 5, 8, 26 and 28, a Point for 3, a String for 17 and a File for 20;
     * kind 22 returns the value of the started task, and every view model kind returns a factory.
     * Any kind not listed, including 29, falls into the final branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // View model factories: the owner's default factory when it has one, else the fragment's own.
            0 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as AppliedProjectsFragment).defaultViewModelProviderFactory
            // Same lookup as kind 0: reading value runs the lazy initializer on first access, and
            // an owner without a default factory falls back to the receiver's.
            1 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileJobWillingnessEditFragment).defaultViewModelProviderFactory
            2 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ChangeEmailDialogFragment).defaultViewModelProviderFactory
            3 -> {
                // Its upper 32 bits serve below as the distance bound for the drag, and a value
                // equal to packed zero turns that bound off.
                val containerSize: Long = ((payload as ValueHolder).value as PackedSize).packedValue
                val manager: SelectionManager = receiver as SelectionManager
                val dragPosition: Point? = manager.dragPosition()
                // Packed "unspecified" position, kept unless the dragged handle can be placed on a line.
                var position: Long = 9205357640488583168L
                if (dragPosition != null) {
                    val styledText: StyledText? = manager.fieldState?.delegate?.text
                    // No drag point or empty text leaves the position unspecified.
                    if (styledText != null && styledText.text.length != 0) {
                        val offset: Int? = when (manager.draggingHandle.value as Handle?) {
                            null -> null
                            // selectionRange packs the start in the upper 32 bits and the end in
                            // the lower 32. The cursor and start handles both read the start, so a
                            // range packed from 3 and 9 gives 3 here and 9 for the end handle.
                            Handle.Cursor, Handle.SelectionStart -> (manager.currentValue().selectionRange shr 32).toInt()
                            Handle.SelectionEnd -> (manager.currentValue().selectionRange and 0xffffffffL).toInt()
                        }
                        if (offset != null) {
                            val layoutProxy: LayoutProxy? = manager.fieldState?.layoutResult()
                            if (layoutProxy != null) {
                                val layoutText: StyledText? = manager.fieldState?.delegate?.text
                                if (layoutText != null) {
                                    // The offset is mapped into the transformed text, then clamped
                                    // to [0, length] so lineForOffset never gets an offset past
                                    // the end; an offset of 12 on 10 characters becomes 10.
                                    val transformedOffset: Int = manager.offsetMapping.originalToTransformed(offset)
                                    val clampedOffset: Int = Ranges.clampInt(transformedOffset, 0, layoutText.text.length)
                                    val dragX: Float = Point.x(layoutProxy.toInnerPosition(dragPosition.packedValue))
                                    val layout: LayoutResult = layoutProxy.layout
                                    val line: Int = layout.lineForOffset(clampedOffset)
                                    val lineLeft: Float = layout.lineLeft(line)
                                    val lineRight: Float = layout.lineRight(line)
                                    // min and max keep the clamp range ordered even when lineLeft
                                    // is greater than lineRight.
                                    val x: Float = Ranges.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                    // A drag more than half of that upper value away from the line
                                    // keeps the position unspecified, with the halving done in
                                    // integer math. For example, 200 gives a limit of 100, so a
                                    // dragX of 350 clamped to a line edge at 240 differs by 110
                                    // and is rejected.
                                    if (PackedSize.equal(containerSize, 0L) || !(Math.abs(dragX - x) > (containerSize shr 32).toInt() / 2)) {
                                        val paragraphs: Paragraphs = layout.paragraphs
                                        val lineTop: Float = paragraphs.lineTop(line)
                                        // The y coordinate is the line's vertical middle: a line
                                        // from 20 to 40 gives 30.
                                        position = Offsets.pack(x, (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop)
                                    }
                                }
                            }
                        }
                    }
                }
                Point(position)
            }
            4 -> {
                val sliderState: AnchoredState = receiver as AnchoredState
                val anchors: AnchoredScope = sliderState.dragScope
                val resolver: AnchorResolver = sliderState.resolver()
                val target: Any? = payload
                // A NaN result means the target has no anchor position, so the offset, velocity
                // and pending value are left as they are.
                val nearestAnchor: Float = resolver.resolve(target)
                if (!nearestAnchor.isNaN()) {
                    val owner: AnchoredState = anchors.owner
                    // Writes go to the drag scope's owner, not directly to sliderState. The offset
                    // jumps to the anchor and the velocity is set to zero before the pending value
                    // is cleared.
                    owner.offsetState.setFloat(nearestAnchor)
                    owner.velocityState.setFloat(0.0f)
                    sliderState.setPending(null)
                }
                // settle runs for every target, even one whose anchor resolved to NaN.
                sliderState.settle(target)
                Unit
            }
            5 -> {
                val capturedInputs: ObserverEntry = payload as ObserverEntry
                val previousScope = receiver as ObserverOwner
                // Only a receiver that differs from the entry's owner starts cleanup; a matching
                // owner returns with nothing changed.
                if (previousScope != capturedInputs.owner) {
                    // Drops the entries that OwnerMatch pairs with this receiver, then detaches
                    // the entry's hosted scope from its host; a null scope or a null host skips
                    // the detach.
                    ListOps.removeMatching(capturedInputs.entries, OwnerMatch(previousScope, 1))
                    val previousReducer: HostedScope? = capturedInputs.scope
                    if (previousReducer != null) {
                        previousReducer.host?.detach(
                            previousReducer,
                            null,
                        )
                    }
                    return Unit
                }
                return Unit
            }
            6 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileLinkCollectionEditFragment).defaultViewModelProviderFactory
            7 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileNumberOutputEditDialogFragment).defaultViewModelProviderFactory
            8 -> {
                // Visits every occupied slot of the packed set, eight metadata bytes per word.
                val scatterSet: PackedSet = receiver as PackedSet
                val table: Array<Any?> = scatterSet.table
                val metadata: LongArray = scatterSet.metadata
                // The final metadata word is never scanned. With a size of 3 the loop covers words
                // 0 and 1, and a size below 2 visits nothing.
                val lastIndex: Int = metadata.size - 2
                if (lastIndex >= 0) {
                    for (index in 0..lastIndex) {
                        var packed: Long = metadata[index]
                        val compare: Long = -9187201950435737472L
                        // A word that fails this masked comparison against the constant is skipped
                        // whole, without reading its bytes.
                        if (packed.inv().shl(7).and(packed).and(compare) != compare) {
                            // Gives 8 for every word before lastIndex and 7 for the last one. At
                            // index == lastIndex the difference is 0, its inverse is -1, and the
                            // unsigned shift by 31 leaves 1.
                            val bitCount: Int = 8 - (index - lastIndex).inv().ushr(31)
                            for (offset in 0..<bitCount) {
                                // A low byte below 128 marks a slot whose element goes to observe.
                                // Slot i of word w is table[w * 8 + i], so byte 2 of word 1 is
                                // table[10].
                                if (packed.and(255L) < 128L) {
                                    val element: Any? = table[(index.shl(3)) + offset]
                                    (payload as ScopeHost).observe(element)
                                }
                                // Moves the next slot's byte into the low position for the test
                                // above.
                                packed = packed.shr(8)
                            }
                            // Only the last word has a short count, so the scan ends after it.
                            if (bitCount != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                    }
                }
                Unit
            }
            9 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as NotificationsFragment).defaultViewModelProviderFactory
            10 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileStatementEditDialogFragment).defaultViewModelProviderFactory
            11 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as DiscoverFragment).defaultViewModelProviderFactory
            12 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileTaglineAndIntroductionEditFragment).defaultViewModelProviderFactory
            13 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileMitaZaEditDialogFragment).defaultViewModelProviderFactory
            14 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as CompanyPostSpaceFragment).defaultViewModelProviderFactory
            15 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as DiscoverPostsFragment).defaultViewModelProviderFactory
            16 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileWritingOutputEditDialogFragment).defaultViewModelProviderFactory
            17 -> {
                // The message is returned, not thrown. The receiver holds the count of digits
                // found in a row, and the payload supplies the required count.
                val parserConfig: Ref.IntRef = receiver as Ref.IntRef
                val requestedCharacters: DigitField = payload as DigitField
                "Only found " + parserConfig.element + " digits in a row, but need to parse " + requestedCharacters.requirement()
            }
            18 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as DiscoverProjectsFragment).defaultViewModelProviderFactory
            19 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as FlowProfileFragment).defaultViewModelProviderFactory
            20 -> {
                val requestedCharacters = receiver as Context
                val suffix = payload as DataStoreConfig
                // A config named prefs resolves to filesDir/datastore/prefs.preferences_pb under
                // the application context, whichever context was passed in.
                val fileName = suffix.name + ".preferences_pb"
                File(requestedCharacters.applicationContext.filesDir, "datastore/" + fileName)
            }
            21 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as BirthdayFragment).defaultViewModelProviderFactory
            22 -> {
                val requestedCharacters = receiver as CoroutineContext
                val token = payload as FlowSource
                // Starts a CollectTask over the flow source in DefaultScope with the receiver as
                // coroutine context, then returns the value property of what the starter hands
                // back.
                CoroutineStarter.start(DefaultScope.instance, requestedCharacters, false, CollectTask(token, null)).value
            }
            23 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ExperienceFragment).defaultViewModelProviderFactory
            24 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileJobWillingnessInitialInputFragment).defaultViewModelProviderFactory
            25 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileJobWillingnessRegularInputFragment).defaultViewModelProviderFactory
            26 -> {
                // Logs first, then unregisters the payload callback from the tracker's
                // connectivity manager.
                Logger.get()
                    .debug(NetworkConstraintTag.TAG, "NetworkRequestConstraintController unregister callback")
                (receiver as NetworkRequestTracker).connectivityManager.unregisterNetworkCallback(
                    payload as NetworkCallbackRef,
                )
                return Unit
            }
            27 -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileJobWillingnessUpdateInputFragment).defaultViewModelProviderFactory
            28 -> {
                val listenerHolder: BroadcastReceiverTracker = (receiver as ListenerHolder).tracker
                val callbackRef: ConstraintListener = payload as ConstraintListener
                // Holding the tracker's lock makes the remove, the emptiness check and
                // stopTracking one step for other code that locks on it. Removing an absent
                // listener returns false, so a repeated call never stops tracking a second time.
                synchronized(listenerHolder.lock) {
                    // Stops tracking once the last listener is gone.
                    if (listenerHolder.listeners.remove(callbackRef) && listenerHolder.listeners.isEmpty()) {
                        listenerHolder.stopTracking()
                    }
                }
                Unit
            }
            else -> (payload as Lazy<*>).value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: (receiver as ProfileOccupationTypeEditDialogFragment).defaultViewModelProviderFactory
        }
    }
}
