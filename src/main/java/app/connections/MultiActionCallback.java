/*
 * Packs many unrelated no-argument callbacks behind one Function0: invoke switches on kind and
 * casts first and second to whatever that branch needs. The branches fall into a few groups:
 * load-or-reload of a connections tab tracked in a shared set, forwarding second to a Function1
 * held in first, dispatching actions to view models, sheet, snackbar and navigation work, and
 * building serializer descriptors. Because the fields are plain Objects, each caller must pair the
 * kind with matching argument types; a mismatch surfaces only as a ClassCastException when invoke
 * runs. Several branches return a value instead of Unit.
 */
package app.connections;

import H0.S0_2;
import H0.o0_2;

import R.Q0_2;
import R.R0_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.profile.action.Analytics;
import app.analytics.MessageThreadOpened;
import app.base.Store;
import gallery.DispatchingClickListener;
import app.editcareer.EditCareerViewModel;
import app.editprofile.EditProfileField;
import app.editprofile.EditProfileViewModel;
import app.feature.ConnectionItem;
import app.feature.ConnectionRequestItem;
import app.feature.LoadConnectionRequests;
import app.feature.LoadConnections;
import app.feature.LoadImpressions;
import app.feature.ReloadConnectionRequests;
import app.feature.ReloadConnections;
import app.feature.ReloadImpressions;
import app.filter.FilterOption;
import app.filter.FilterValue;
import app.filter.MultiFilterValue;
import app.filter.sheet.FilterSheetState;
import app.filter.tasks.HideSheetTask;
import app.messages.MessageTapped;
import app.messages.MessageThread;
import app.messages.util.MessageThreads;
import app.profile.edit.AddSkill;
import app.profile.model.ExternalLink;
import app.profile.model.LinkEdge;
import app.profile.model.Profile;
import app.profile.model.Skill;
import app.profile.model.SkillGroup;
import app.profile.navigation.ExternalLinksDirections;
import app.profile.sections.ProfileSection;
import app.profile.sections.ProfileSectionEvent;
import app.profile.state.CancelCareerEdit;
import app.profile.state.CancelProfileEdit;
import app.profile.state.InterestStateMachine;
import app.profile.state.LeaveCareerEdit;
import app.profile.state.LeaveProfileEdit;
import app.profile.state.ProfileState;
import app.skills.SkillsViewModel;
import app.state.ActionProcessor;
import app.store.ActionStore;
import app.tracking.PendingJobs;
import app.ui.MainBinding;
import app.ui.SkillFilters;
import app.users.UserSummary;
import app.viewmodel.BaseViewModel;

import ch.a0_2;
import ch.f0_2;

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity;
import com.milarex.android.visit.message.ui.MessagesFragment;
import com.milarex.android.visit.profile.ui.tabs.ProfileExternalLinksDialogFragment;
import com.milarex.android.visit.profile.ui.tabs.ProfileLinkItem;
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment;
import com.milarex.android.visit.profile.ui.tabs.skills.SkillsDialogFragment;
import com.milarex.android.visit.ui.main.MainActivity;
import com.milarex.android.visit.ui.main.SnackbarOnBottomNavigationViewBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import app.serialization.JsonNamesMapKt;

import r2.G_2;

/**
 * Callbacks of several screens in one class; {@code kind} selects which one runs.
 */
public final class MultiActionCallback implements Function0 {
    /**
     * Branch selector. Values 0 to 28 have their own case, and every other value runs the skills
     * branch at the end.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Starts true and is cleared only by branch 16; the other branches ignore it.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Branches 0 to 2 share one rule. The first time a tab is handled, it gets a Load
            // action and is added to the set in first. On later calls the set already holds it, so
            // a Reload action is sent instead. Dropping the add would make every call a first
            // load.
            case 0:
                {
                    ConnectionsTab tab = ConnectionsTab.CONNECTIONS;
                    e0.o_2 shownTabs = (e0.o_2) first;
                    boolean contains = shownTabs.contains(tab);
                    // Typed as Store so that one dispatch call shape serves the ActionStore,
                    // ActionProcessor and InterestStateMachine branches.
                    Store store = (ActionStore) second;
                    if (contains) {
                        store.dispatch(ReloadConnections.INSTANCE);
                    } else {
                        store.dispatch(LoadConnections.INSTANCE);
                        shownTabs.add(tab);
                    }
                    return unit;
                }
            // Same rule for the requests tab, with the processor as the store.
            case 1:
                {
                    ConnectionsTab tab = ConnectionsTab.CONNECTIONS_REQUESTS;
                    e0.o_2 shownTabs = (e0.o_2) first;
                    boolean contains = shownTabs.contains(tab);
                    Store store = (ActionProcessor) second;
                    if (contains) {
                        store.dispatch(ReloadConnectionRequests.INSTANCE);
                    } else {
                        store.dispatch(LoadConnectionRequests.INSTANCE);
                        shownTabs.add(tab);
                    }
                    return unit;
                }
            // Same rule for the impressions tab, with the state machine as the store.
            case 2:
                {
                    ConnectionsTab tab = ConnectionsTab.IMPRESSION;
                    e0.o_2 shownTabs = (e0.o_2) first;
                    boolean contains = shownTabs.contains(tab);
                    Store store = (InterestStateMachine) second;
                    if (contains) {
                        store.dispatch(ReloadImpressions.INSTANCE);
                    } else {
                        store.dispatch(LoadImpressions.INSTANCE);
                        shownTabs.add(tab);
                    }
                    return unit;
                }
            // Branches 3, 4, 5, 7, 10, 15, 22, 27 and 28 pass second, or one field of it, to the
            // Function1 in first and return Unit.
            case 3:
                {
                    ((Function1) first).invoke((UserSummary) second);
                    return unit;
                }
            case 4:
                {
                    // Only the item's id string is handed on, not the item itself.
                    String id = ((ConnectionItem) second).id;
                    ((Function1) first).invoke(id);
                    return unit;
                }
            case 5:
                {
                    // The userId is passed as a boxed Integer with no unboxing, so a null goes
                    // through unchanged.
                    Integer userId = ((ConnectionRequestItem) second).userId;
                    ((Function1) first).invoke(userId);
                    return unit;
                }
            // Dispatches MessageTapped to the fragment's view model first, then tracks an
            // analytics event built from the thread's room id, partner id and type name.
            case 6:
                {
                    ((MessagesFragment) first).getViewModel().dispatch(MessageTapped.INSTANCE);
                    ArrayList jobs = PendingJobs.jobs;
                    MessageThread thread = (MessageThread) second;
                    String typeName = MessageThreads.typeName(thread);
                    long roomId = MessageThreads.roomId(thread);
                    // thread.partner must not be null, or this throws before the event is tracked;
                    // by then MessageTapped has already been dispatched.
                    long partnerId = thread.partner.id;
                    Analytics.track(new MessageThreadOpened(roomId, partnerId, typeName));
                    return unit;
                }
            case 7:
                {
                    ((Function1) first).invoke((FilterOption) second);
                    return unit;
                }
            // Calls a(0) on first before running the Function0 in second.
            case 8:
                {
                    ((w0.b_2) (w0.a_2) first).a(0);
                    ((Function0) second).invoke();
                    return unit;
                }
            // Hides the filter sheet by passing a HideSheetTask for the sheet state to Eg.F_2.A
            // with the scope in first. This is the same call shape ActionRunner uses to show the
            // sheet.
            case 9:
                {
                    FilterSheetState sheetState = (FilterSheetState) second;
                    HideSheetTask task = new HideSheetTask(sheetState, null);
                    Eg.F_2.A((Jg.c_2) first, null, null, task, 3);
                    return unit;
                }
            // second is cast to MultiFilterValue, so any other FilterValue throws
            // ClassCastException; only its selected set is passed on.
            case 10:
                {
                    Set selected = ((MultiFilterValue) (FilterValue) second).selected;
                    ((Function1) first).invoke(selected);
                    return unit;
                }
            // Returns the result of SkillFilters.filterSelected rather than Unit.
            case 11:
                return SkillFilters.filterSelected((SkillGroup) first, (List) second);
            // Returns a boxed Boolean: whether the list in first holds the skill's name, compared
            // with equals.
            case 12:
                {
                    String name = ((Skill) second).name;
                    return ((List) first).contains(name);
                }
            // Calls b() on first, then calls b() on second only when second is not null.
            case 13:
                {
                    ((m0.n_2) first).b();
                    S0_2 keyboard = (S0_2) second;
                    if (keyboard != null) {
                        ((o0_2) keyboard).b();
                    }
                    return unit;
                }
            // Runs the callback in first and only then sets the holder in second to true, so code
            // reading the holder sees the flag after the callback has run.
            case 14:
                {
                    ((Function0) first).invoke();
                    Boolean value = Boolean.TRUE;
                    ((T.W_2) second).setValue(value);
                    return unit;
                }
            case 15:
                {
                    ((Function1) first).invoke((CountryApiEntity) second);
                    return unit;
                }
            case 16:
                // True only while the flag is set and the sheet is fully hidden.
                if ((Boolean) ((T.W_2) second).getValue()) {
                    Q0_2 sheetState = (Q0_2) first;
                    R0_2 value = (R0_2) sheetState.b.h.getValue();
                    R0_2 hidden = R0_2.Hidden;
                    // Both values read from sheetState.b (h and g) must be Hidden. For example, h
                    // Hidden but g not Hidden gives false.
                    if (value != hidden || (R0_2) sheetState.b.g.getValue() != hidden) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            // Returns what r7.b_2.l gives for the name in first, the kind ah.b_2.b, an empty
            // SerialDescriptor array, and a Yg.d_2 wrapping the serializer in second.
            case 17:
                {
                    ah.b_2 serialKind = ah.b_2.b;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    Yg.e_2 serializer = (Yg.e_2) second;
                    Yg.d_2 builder = new Yg.d_2(serializer, 0);
                    return r7.b_2.l((String) first, serialKind, descriptors, builder);
                }
            // Builds Q6.k_2 from the binding's coordinator view and a text resource, sets its u
            // field to a SnackbarOnBottomNavigationViewBehavior, attaches a
            // DispatchingClickListener holding the activity through n, and then calls j().
            case 18:
                {
                    int stable = MainActivity.$stable;
                    MainBinding binding = (MainBinding) first;
                    int[] styleAttrs = Q6.k_2.F;
                    View coordinator = (CoordinatorLayout) binding.coordinator;
                    Q6.k_2 snackbar = Q6.k_2.m(coordinator, coordinator.getResources().getText(2132017191), -2);
                    snackbar.u = new SnackbarOnBottomNavigationViewBehavior();
                    MainActivity activity = (MainActivity) second;
                    snackbar.n(2132017190, new DispatchingClickListener(18, activity));
                    snackbar.j();
                    return unit;
                }
            // Creates a ch.w_2 sized to the number of enum constants and adds each constant's
            // name() in declaration order, with false as the second argument. An enum with
            // constants A and B is given "A" and then "B".
            case 19:
                {
                    ch.x_2 enumSerializer = (ch.x_2) first;
                    Enum[] values = enumSerializer.a;
                    int length = values.length;
                    String serialName = (String) second;
                    f0_2 descriptor = new ch.w_2(serialName, length);
                    for (Enum value : values) {
                        descriptor.b(value.name(), false);
                    }
                    return descriptor;
                }
            // Same call as branch 17, but with kind ah.j_2.d and a b9.b_2 builder holding the
            // serializer.
            case 20:
                {
                    ah.j_2 serialKind = ah.j_2.d;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    a0_2 serializer = (a0_2) second;
                    b9.b_2 builder = new b9.b_2(7, serializer);
                    return r7.b_2.l((String) first, serialKind, descriptors, builder);
                }
            // If the flag in second is true, dispatches CancelProfileEdit and sets the flag to
            // false. A second call with no change in between therefore dispatches LeaveProfileEdit
            // instead.
            case 21:
                {
                    T.W_2 dialogShown = (T.W_2) second;
                    boolean booleanValue = (Boolean) dialogShown.getValue();
                    BaseViewModel viewModel = (EditProfileViewModel) first;
                    if (booleanValue) {
                        viewModel.dispatch(CancelProfileEdit.INSTANCE);
                        dialogShown.setValue(Boolean.FALSE);
                    } else {
                        viewModel.dispatch(LeaveProfileEdit.INSTANCE);
                    }
                    return unit;
                }
            case 22:
                {
                    ((Function1) first).invoke((EditProfileField) second);
                    return unit;
                }
            // Branches 23 and 24 return the JsonNamesMapKt results directly.
            case 23:
                return JsonNamesMapKt.a((SerialDescriptor) first, (Json) second);
            case 24:
                return JsonNamesMapKt.b((SerialDescriptor) first, (JsonNamingStrategy) second);
            // Same two-step rule as branch 21, applied to the career edit view model.
            case 25:
                {
                    T.W_2 dialogShown = (T.W_2) second;
                    boolean booleanValue = (Boolean) dialogShown.getValue();
                    BaseViewModel viewModel = (EditCareerViewModel) first;
                    if (booleanValue) {
                        viewModel.dispatch(CancelCareerEdit.INSTANCE);
                        dialogShown.setValue(Boolean.FALSE);
                    } else {
                        viewModel.dispatch(LeaveCareerEdit.INSTANCE);
                    }
                    return unit;
                }
            // Does nothing when the profile is null. Otherwise it maps each link edge to its node,
            // turns each link into a ProfileLinkItem, and navigates to the external links dialog
            // with them. Navigation happens only if a parent ProfileTabFragment is found from
            // second and that fragment yields a non-null controller.
            case 26:
                {
                    // The state is read once, at call time, so the dialog gets the links as they
                    // are at that moment.
                    Profile profile = ((ProfileState) ((ProfileTabFragment) first).getViewModel().state.getValue()).profile;
                    if (profile != null) {
                        Iterable edges = profile.links.page.edges;
                        // gg.m.a0 is given the collection and 10; its result is used only as the
                        // initial ArrayList capacity.
                        int capacity = gg.m.a0(edges, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (LinkEdge edge : (Iterable<LinkEdge>) edges) {
                            list.add(edge.node);
                        }
                        int capacity1 = gg.m.a0(list, 10);
                        ArrayList<ProfileLinkItem> items = new ArrayList<>(capacity1);
                        for (ExternalLink link : (ArrayList<ExternalLink>) list) {
                            String id = link.id;
                            String title = link.title;
                            String url = link.url;
                            String siteName = link.siteName;
                            // ProfileLinkItem takes id, siteName, url and title in that order,
                            // which differs from the order the fields are read above.
                            items.add(new ProfileLinkItem(id, siteName, url, title));
                        }
                        ProfileExternalLinksDialogFragment.Arg arg = new ProfileExternalLinksDialogFragment.Arg(items);
                        ProfileTabFragment fragment = ProfileTabFragment.findParent((P9.n_2) second);
                        if (fragment != null) {
                            G_2 navController = l0.d_2.m(fragment);
                            if (navController != null) {
                                navController.q(new ExternalLinksDirections(arg));
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    ((Function1) first).invoke((ProfileSection) second);
                    return unit;
                }
            case 28:
                {
                    ((Function1) first).invoke((ProfileSectionEvent) second);
                    return unit;
                }
            // Fetches SkillsViewModel through a ViewModelProvider scoped to the dialog fragment in
            // first, then dispatches AddSkill with the name in second.
            default:
                {
                    BaseViewModel viewModel = new androidx.lifecycle.ViewModelProvider((SkillsDialogFragment) first).get(SkillsViewModel.class);
                    String skillName = (String) second;
                    viewModel.dispatch(new AddSkill(skillName));
                    return unit;
                }
        }
    }
}
