/*
 * Packs many single-method callbacks into one object that holds an integer kind and two untyped
 * references, target and source, which each method casts to the types it needs. The constructors
 * set these three fields once, and the interface methods read them to handle clicks, item binding,
 * crop results, file readiness, menu selection, insets, tracing, task steps, coroutine-to-emitter
 * bridging and an auto-logging check. Methods that serve more than one callback branch on kind.
 * The others assume the constructor stored matching types. A wrong pairing fails with
 * ClassCastException at the first cast.
 */
package ui.profile.callbacks

import crop.CompanyHomeViewModel
import crop.CropOutcome

import rxstart.CompletableStarter
import rxstart.ObservableStarter
import rxstart.SingleStarter

import coroutinecore.CoroutineStartMode
import coroutinecore.FlowUtils
import coroutinecore.CoroutineScope2

import lookup.ComponentLookup

import sdk.SdkCore
import sdk.SdkSettings

import insets.InsetsListener
import insets.InsetsSnapshot

import rxbridge.CoroutineCancellable
import rxbridge.EmitterCoroutine
import rxbridge.SingleEmitterCoroutine

import cropsave.CroppedBitmapHandler

import tabdata.AppendixesData
import tabdata.EntryData
import tabdata.HeaderData
import tabdata.LinkData
import tabdata.SectionData

import profileattributes.GenderOption
import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName

import mitaza.ProfileMitaZaImageModel
import mitaza.MitaZaItemView

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Trace
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.h0_2

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.canhub.cropper.CropImageView
import com.milarex.android.visit.profile.ui.edit.ProfileSelectExperienceController
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillLevelController
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillNameController
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditController
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeEditDialogFragment
import com.milarex.android.visit.profile.ui.tabs.BasicInfoTabController
import com.milarex.android.visit.profile.ui.tabs.ProfileTabController
import com.milarex.android.visit.profile.ui.view.gender.ProfileGenderController
import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.main.NonImeInsetPaddingBottomNavigationView

import binders.ProjectButtonBinder

import futures.CompleterAttacher
import futures.FutureCompleter

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.profile.action.ProfileTapAction

import kotlin.coroutines.CoroutineContext

import bindings.CropImageBinding
import bindings.MainBinding

import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation

import language.LanguageSectionData
import language.LanguageSkillData

import upload.EventUploader

import models.SectionId
import models.EntryModel
import models.EntryView
import models.HeaderView
import models.HeaderModel
import models.ExperienceOptionView
import models.ExperienceOptionModel
import models.LinkView
import models.LinkModel
import models.GenderOptionView
import models.GenderOptionModel
import models.LanguageSkillLevelView
import app.profile.ui2.LanguageSkillLevelModel
import models.LanguageSkillNameView
import app.profile.ui2.LanguageSkillNameModel
import models.SectionView
import app.profile.ui2.ShowMoreAppendixesView
import models.ShowMoreAppendixesModel
import models.LanguageSkillItemView
import app.profile.ui2.LanguageSkillItemModel
import models.LanguageSectionView
import app.profile.ui2.LanguageSectionModel

import store.EventStore

import guard.GuardedBlock

import registry.ComponentEntry
import registry.InstanceFactory

import app.experience.share.ExperienceItem
import app.experience.share.ExperienceForSelect
import profileitems.VisualOutput

import fileevents.FileReadyListener
import filefetch.FileOrigin
import filefetch.FileSlave

import navbar.ItemSelectedListener
import mainevents.TabSelectedEvent

import completable.CompletionEmitter
import observable.ItemEmitter
import single.ValueEmitter

import disposables.CancellableHandle
import disposables.DisposableSlots

import eventlog.DropReason

import workfutures.CancelFlagRunnable
import workfutures.ImmediateExecutor

import dispatch.DispatchRunnable

import foreground.ForegroundUpdate

import dialogbinding.OccupationTypeDialogBinding

import crashshield.CrashGuard

import autologging.AutoLogger
import autologtasks.AutoLogTask

import appsettings.AppSettings

import launchers.IntentLauncher
import launchers.TaskRegistry

// Shared callback object; methods serving several callbacks pick their work by [kind].
class ProfileCallbackDispatcher :
    InstanceFactory,
    OnModelClickListener<EpoxyModel<*>, Any>,
    CompletableStarter,
    ObservableStarter,
    SingleStarter,
    CompanyHomeViewModel,
    FileReadyListener,
    ItemSelectedListener,
    CompleterAttacher,
    TaskCompleteListener,
    TaskContinuation,
    InsetsListener,
    GuardedBlock
{
    // Branch selector for execute2 (28), startWork (14), onClick (1, 2, 10, 11, 12, 22 to 26) and
    // onItemBind (20); in each of these methods any value not listed goes to the else branch.
    @JvmField
    val kind: Int

    // What the callback acts on or hands on, such as a controller, a data item, an Intent or a
    // function; its type is fixed by kind together with the method that reads it.
    @JvmField
    val target: Any?

    @JvmField
    val source: Any?

    constructor(kind: Int, target: Any?, source: String?) {
        // Used when source is a String, which traceCall, removeEntry and enableAutoLogging cast it
        // to; the parameter order keeps this overload apart from the next one.
        this.kind = kind
        this.target = target
        this.source = source
    }

    // Same three fields, with source taking any type, as the binding, controller and executor
    // cases need.
    constructor(source: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    constructor(source: ExecutorService, function: Function0<*>) {
        // 15 is not 14, so startWork takes its else branch and runs the Function0 in target on
        // this ExecutorService.
        kind = 15
        this.source = source
        target = function
    }

    constructor(source: CoroutineContext, function: Function2<*, *, *>) {
        // The three coroutine bridges never read kind; they take source as the base context and
        // start target as the coroutine body.
        kind = 5
        this.source = source
        target = function
    }

    // For kind 28 this deletes stored events by id; otherwise it records dropped-event counts.
    // Both paths return null.
    override fun execute2(): Any? {
        when (kind) {
            28 -> {
                // The delete goes through the uploader's eventStore, while the drop records below
                // go through its healthStore.
                val store = (source as EventUploader).eventStore as EventStore
                val ids = target as Iterable<*>
                // With no ids nothing is compiled or run, so an empty iterable leaves the table
                // untouched.
                if (ids.iterator().hasNext()) {
                    // The id text is appended straight after "in ", so the list from
                    // EventStore.toIdList must carry its own parentheses for the statement to
                    // parse.
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.database().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                // Each map entry is a String key with an Int count, and each makes one
                // recordDroppedEvent call with the count widened to Long; for example {"k" to 3}
                // records 3 for "k", and an empty map records nothing.
                val uploader = source as EventUploader
                for (entry in (target as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.healthStore as EventStore).recordDroppedEvent(count, reason, key)
                }
                return null
            }
        }
    }
    // Gives haptic feedback on the bottom bar and sends the tab event before navigating. Both
    // happen for every item, whatever navigate returns, and that result becomes the listener's
    // answer.
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        ((source as MainBinding).bottomNavigation as NonImeInsetPaddingBottomNavigationView).performHapticFeedback(1)
        val mainActivity = target as MainActivity
        mainActivity.getViewModel().onEvent(TabSelectedEvent.INSTANCE)
        val navController = mainActivity.getNavController()
        return ProfileTapAction.navigate(item, navController)
    }
    // Times the wrapped factory call under a trace section named by the String in source.
    override fun traceCall(container: ComponentLookup): Any? {
        val sectionName = source as String
        val entry = target as ComponentEntry
        // The finally block closes the section even when the factory throws, so every beginSection
        // is matched on this thread.
        try {
            Trace.beginSection(sectionName)
            return entry.factory.traceCall(container)
        } finally {
            Trace.endSection()
        }
    }
    // On success it needs a bitmap. It takes the one in the result or decodes it from the result's
    // uri, then hands it to CroppedBitmapHandler in a coroutine tied to the activity in target.
    // Any error goes to the error display on the crop binding's root.
    override fun onCropComplete(view: CropImageView, result: CropOutcome) {
        val error = result.error
        if (error == null) {
            val context: Context = view.context
            // A result that carries only a uri reaches the decode below; one that already has a
            // bitmap skips it.
            var bitmap: Bitmap? = result.bitmap
            if (bitmap == null) {
                try {
                    val contentResolver: ContentResolver = context.contentResolver
                    // If the result holds neither a bitmap nor a uri, this throws. The catch below
                    // shows it as an error, so nothing is launched.
                    val uri: Uri = result.uri!!
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
                } catch (e: Exception) {
                    // A failed decode leaves no bitmap to hand on, so it goes to the error display.
                    ProjectButtonBinder.showError((source as CropImageBinding).root as ConstraintLayout, e, null, 14)
                }
            }
            // Reached with a bitmap either from the result or from a decode that worked; after a
            // failed decode it stays null and no handler is started.
            if (bitmap != null) {
                val activity = target as ProfileCropImageActivity
                FlowUtils.launch(h0_2.j(activity), null, null, CroppedBitmapHandler(activity, bitmap, null), 3)
            }
        } else {
            val root = (source as CropImageBinding).root as ConstraintLayout
            ProjectButtonBinder.showError(root, error, null, 14)
        }
    }
    // Stores the origin and file on the slave before running its onReady hook, so the hook sees
    // both fields set; with no hook, only the fields change.
    override fun onFileReady(file: File) {
        val slave = source as FileSlave
        slave.origin = target as FileOrigin
        slave.file = file
        val onReady = slave.onReady
        onReady?.run()
    }
    // Bridges the two-argument function in target to a completion emitter. It builds a context
    // from source, attaches a cancel handle to the emitter, and only then starts the coroutine, so
    // disposing the emitter cancels a coroutine that is already running.
    @Suppress("UNCHECKED_CAST")
    override fun subscribeToFlow(emitter: CompletionEmitter) {
        val context = FlowUtils.newContext(CoroutineScope2.GLOBAL, source as CoroutineContext)
        val coroutine = EmitterCoroutine(context, emitter, 1)
        val cancellable = CoroutineCancellable(coroutine)
        DisposableSlots.attach(emitter, CancellableHandle(cancellable))
        coroutine.start(CoroutineStartMode.DEFAULT, coroutine, target as Function2<Any?, Any?, Any?>)
    }
    // Both branches create a fresh cancel flag and register a CancelFlagRunnable on the
    // completer's cancellation, run on ImmediateExecutor, so cancelling sets the flag the
    // DispatchRunnable also holds. With no cancellation object, no listener is added and the flag
    // stays false.
    override fun startWork(completer: FutureCompleter): Any? {
        when (kind) {
            14 -> {
                // Kind 14 passes a ForegroundUpdate to the runnable and runs it on a plain
                // Executor.
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancelFlagRunnable(cancelled, 0)
                val executor = ImmediateExecutor.INSTANCE
                val cancellation = completer.cancellation
                cancellation?.addListener(cancelListener, executor)
                val task = DispatchRunnable(cancelled, completer, target as ForegroundUpdate, 3)
                (source as Executor).execute(task)
                // This label is the value returned to the attacher for kind 14; the other branch
                // returns Unit.
                return "setForegroundAsync"
            }
            else -> {
                // Every other kind runs the Function0 in target on the ExecutorService in source,
                // as set up by the kind-15 constructor.
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancelFlagRunnable(cancelled, 1)
                val executor = ImmediateExecutor.INSTANCE
                val cancellation = completer.cancellation
                cancellation?.addListener(cancelListener, executor)
                val task = DispatchRunnable(cancelled, completer, target as Function0<*>)
                (source as ExecutorService).execute(task)
                return Unit
            }
        }
    }
    // Same pattern as subscribeToFlow, but for an item emitter; only the emitter type and the flag
    // passed to EmitterCoroutine differ.
    @Suppress("UNCHECKED_CAST")
    override fun observeFlow(emitter: ItemEmitter) {
        val context = FlowUtils.newContext(CoroutineScope2.GLOBAL, source as CoroutineContext)
        val coroutine = EmitterCoroutine(context, emitter, 0)
        val cancellable = CoroutineCancellable(coroutine)
        DisposableSlots.attach(emitter, CancellableHandle(cancellable))
        coroutine.start(CoroutineStartMode.DEFAULT, coroutine, target as Function2<Any?, Any?, Any?>)
    }
    // Same pattern again for a single-value emitter, using SingleEmitterCoroutine, which takes no
    // flag.
    @Suppress("UNCHECKED_CAST")
    override fun collectFlow(emitter: ValueEmitter) {
        val context = FlowUtils.newContext(CoroutineScope2.GLOBAL, source as CoroutineContext)
        val coroutine = SingleEmitterCoroutine(context, emitter)
        val cancellable = CoroutineCancellable(coroutine)
        DisposableSlots.attach(emitter, CancellableHandle(cancellable))
        coroutine.start(CoroutineStartMode.DEFAULT, coroutine, target as Function2<Any?, Any?, Any?>)
    }
    // Reads the selected inset values and posts the padding update to the dialog root, so it runs
    // later from the view's queue and not inside this call. It returns the CONSUMED snapshot
    // instead of the incoming insets.
    override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        val systemInsets = insets.impl.getInsets(135)
        val binding = source as OccupationTypeDialogBinding
        val update = DispatchRunnable(target as ProfileOccupationTypeEditDialogFragment, systemInsets, binding, 12)
        (binding.root as ConstraintLayout).post(update)
        return InsetsSnapshot.CONSUMED
    }
    // Each kind forwards to a static handler on the controller in source. The handler receives
    // target as the clicked data, with model and view cast to that row's types. Any kind not
    // listed, 0 included, is handled as a gender option click.
    override fun onClick(model: EpoxyModel<*>, parentView: Any, clickedView: View, position: Int) {
        when (kind) {
            1 -> {
                ProfileSelectExperienceController.onExperienceItemClicked(source as ProfileSelectExperienceController, target as ExperienceItem, model as ExperienceOptionModel, parentView as ExperienceOptionView, clickedView, position)
            }
            2 -> {
                ProfileSelectExperienceController.onExperienceForSelectClicked(source as ProfileSelectExperienceController, target as ExperienceForSelect, model as ExperienceOptionModel, parentView as ExperienceOptionView, clickedView, position)
            }
            10 -> {
                LanguageSkillLevelController.onLevelClicked(source as LanguageSkillLevelController, target as LanguageSkillLevel, model as LanguageSkillLevelModel, parentView as LanguageSkillLevelView, clickedView, position)
            }
            11 -> {
                LanguageSkillNameController.onNameClicked(source as LanguageSkillNameController, target as LanguageSkillName, model as LanguageSkillNameModel, parentView as LanguageSkillNameView, clickedView, position)
            }
            12 -> {
                ProfileMitaZaEditController.onMitaZaClicked(source as ProfileMitaZaEditController, target as VisualOutput, model as ProfileMitaZaImageModel, parentView as MitaZaItemView, clickedView, position)
            }
            22 -> {
                ProfileTabController.onHeaderClicked(source as ProfileTabController, target as HeaderData, model as HeaderModel, parentView as HeaderView, clickedView, position)
            }
            23 -> {
                ProfileTabController.onSectionClicked(source as ProfileTabController, target as SectionData, model as SectionId, parentView as SectionView, clickedView, position)
            }
            24 -> {
                ProfileTabController.onShowMoreAppendixesClicked(source as ProfileTabController, target as AppendixesData, model as ShowMoreAppendixesModel, parentView as ShowMoreAppendixesView, clickedView, position)
            }
            25 -> {
                ProfileTabController.onEntryClicked(source as ProfileTabController, target as EntryData, model as EntryModel, parentView as EntryView, clickedView, position)
            }
            26 -> {
                ProfileTabController.onLinkClicked(source as ProfileTabController, target as LinkData, model as LinkModel, parentView as LinkView, clickedView, position)
            }
            else -> {
                ProfileGenderController.onGenderClicked(source as ProfileGenderController, target as GenderOption, model as GenderOptionModel, parentView as GenderOptionView, clickedView, position)
            }
        }
    }
    // Starts the Intent in target through the launcher in source; this call does not read the
    // task.
    override fun launchIntent(task: PendingTask) {
        (source as IntentLauncher).launch(target as Intent)
    }
    // Removes the key in source from the registry's pending map while holding the registry's lock,
    // then passes the same task on to the next step.
    override fun removeEntry(task: PendingTask): Any? {
        val registry = target as TaskRegistry
        val key = source as String
        // Other code that locks this registry before touching pending is serialized with the
        // removal.
        synchronized(registry) {
            registry.pending.remove(key)
            return task
        }
    }
    // Kind 20 binds a language section row and every other kind binds a language skill row. In
    // both, the data comes from source and the controller from target.
    fun onItemBind(position: Int, model: EpoxyModel<*>, boundView: Any) {
        when (kind) {
            20 -> {
                val sectionModel = model as LanguageSectionModel
                val sectionView = boundView as LanguageSectionView
                val controller = target as BasicInfoTabController
                BasicInfoTabController.onLanguageSectionBound(source as LanguageSectionData, controller, sectionModel, sectionView, position)
            }
            else -> {
                val itemModel = model as LanguageSkillItemModel
                val itemView = boundView as LanguageSkillItemView
                BasicInfoTabController.onLanguageSkillItemBound(source as LanguageSkillData, target as BasicInfoTabController, itemModel, itemView, position)
            }
        }
    }
    // Starts the auto-log task only if auto-logging is not disabled by CrashGuard, the app
    // settings allow it and the SDK setting is on. Every failure is reported to CrashGuard instead
    // of thrown.
    fun enableAutoLogging() {
        val name = source as String
        if (!CrashGuard.isDisabled(AutoLogger::class.java)) {
            // A null settings object makes supported false, so nothing starts.
            val settings = target as AppSettings?
            try {
                // Stays false when SdkSettings is disabled or fails to load, which also keeps the
                // task from starting.
                var enabled = false
                val supported = settings != null && settings.autoLogEnabled
                if (!CrashGuard.isDisabled(SdkSettings::class.java)) {
                    try {
                        SdkSettings.INSTANCE.ensureLoaded()
                        enabled = SdkSettings.autoLogSetting.isEnabled()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, SdkSettings::class.java)
                    }
                }
                if (supported && enabled) {
                    val logger = AutoLogger.INSTANCE
                    if (!CrashGuard.isDisabled(logger)) {
                        try {
                            // The started flag limits the task to one submission; it is set before
                            // execute, so if execute throws, the flag stays set and later calls do
                            // not submit again.
                            if (!AutoLogger.started) {
                                AutoLogger.started = true
                                SdkCore.getExecutor().execute(AutoLogTask(name, 1))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.report(e, logger)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.report(e, AutoLogger::class.java)
            }
        }
    }
}
