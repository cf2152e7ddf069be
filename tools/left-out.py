#!/usr/bin/env python3
"""Prints the README's "Left out of the build" list: the first-commit source files that sources.txt
does not name, by folder. Files left out for a reason of their own are named in REASONS.
Usage: tools/left-out.py > /tmp/left-out.md (then paste it under the README's heading)
"""
import collections, glob, os, subprocess

FIRST = "2667e7a881c14e96d4e5d526bc65ab53c6b187a8"
REASONS = {  # path under src/main/java -> why it stays out
    "app/membership/SectionLoader.java": "resolves a page's id (a LongId as it is, an UnresolvedId through app.data.SectionIdResolver) "
        "for app/ui2/PageViewModel.kt, which is not in the build; it needs undeclared names (UnresolvedId, SectionIdResolver, "
        "app.login.FilterNameMapper, Ff.e_2 and Rx roles of Rf.p_2/Rf.r_2): more than small mends, and nothing in the build calls it. "
        "The company's members come through app.data.MembershipRepository (MembershipFetchFunction, CacheTask, SectionSubscriber)",
    "app/membership/SectionContinuation.java": "a decompiled coroutine continuation of a suspend subscribe of VisitRepository "
        "(lg.c_2 undeclared); the Kotlin compiler makes its own for suspend code, and nothing calls it",
    "app/experience/share/PageQueryKind.kt": "builds each profile form by kind with parameters the forms do not have (AwardForm's name, "
        "recommendation, awardingOrganization, directives; WritingOutputForm's abstract, writingUrl; ...) from query results of "
        "some twenty undeclared names (QueryFetcher, PartRequest, ProfileResult, ...): more than small mends; nothing calls it, "
        "and the output editors load their forms from the profile query (ProfileByIdQuery)",
    "app/util3/AppUtils.kt": "top-level helpers of several features (the action list's row, view tag maps of bindings, binders run on layout, a Poly1305 tag) over 24 names nothing declares (bindings.CardBinding/ListRowBinding/SectionBinding, ImageBinding, adapter.TaggedViewHolder, binders.SectionBindingTask, CompactState, ItemDetail, actionlist.ActionListItemContent, TextStyleParams, minified mg.a_2, nf.A_2-D_2), and app/binding2/BindingTask.kt and app/wds/button/TextFieldStyles.java, neither in the build; nothing in the app calls it",
    **{p: "runs the link collection editor's state through app/common/StateCollector.kt (kind 17), a merged collector of "
          "some thirty screens' states (most of them screens outside the build) that is not in the build; the editor "
          "(ProfileLinkCollectionEditFragment) collects its view model itself and nothing calls these"
       for p in ["app/profile/linkcollection/LifecycleCollector.kt", "app/profile/linkcollection/ObserveStateSuspendLambda.kt"]},
    "hilt/fragments/HiltFragmentBase.java": "a second base of the job willingness editor (Hilt's generated one, without "
                             "the binding, screen name and theme members the editor uses); the editor is built on "
                             "jobwillingnessedit.HiltBaseFragment, and this one needs Hilt's component-manager classes "
                             "(app.base.BaseFragment, hilt.managers.*) that nothing else uses; nothing calls it",
    **{p: "a decompiled coroutine continuation (the Kotlin compiler makes its own for the suspend code it belongs to), "
          "over undeclared runtime names (core.ContextContinuation, coroutines.ContinuationImpl, flow.StateCollector); nothing calls it"
       for p in ["app/mitatia/ProfileContextContinuation.java", "app/mitatia/ResultContinuation.java",
                 "app/messagelist/MessageListContextContinuation.java", "app/messagelist/ResultContinuation.java"]},
    "app/mitatia/ChangeObserverLauncher.kt": "closes the experience editor through app/common/StateCollector.kt (kind 11), the merged "
                             "collector of some thirty screens' states that is not in the build; the editor (MitaTiaEditFragment) "
                             "closes on its view model's changes itself and nothing calls this",
    "app/mitatia/MitaTiaEditFragmentBase.java": "the experience editor's Hilt base (Hilt's generated component manager: it writes "
                             "androidx Fragment's package-private mCalled and uses hilt.*, components.*, base.BaseFragment, none of them "
                             "declared); the editor gets its view model through viewModels() and nothing else extends it",
    **{p: "the experience editor's state in another store framework (store.BaseStore, sink.FlowSink, Repository, ProfileState's "
          "header and sections, some twenty undeclared mutations and actions): more than small mends; the editor's view model "
          "(MitaTiaEditViewModel) follows its rules (a picked suggestion names the entry; switching kinds keeps the fields only "
          "while the name is empty) and nothing calls these"
       for p in ["app/profile/edit/ProfileStore.kt", "app/profile/edit/ActionDispatchCoroutine.kt"]},
    "gallery/GallerySharedElementCallback.kt": "maps the shown page's image as the shared element of a fragment transition "
                             "into the gallery, through page fragments (GalleryImageFragment) of a ViewPager adapter; the gallery "
                             "opens as a dialog, in a window of its own that fragment shared-element transitions do not reach, and "
                             "its ViewPager2 pages are plain image views; nothing calls it",
    "gallery/SizedImageTarget.kt": "a Coil image target (app.imageloading.ImageTarget and CrossFadeImageDrawable are Coil's "
                             "ImageViewTarget and CrossfadeDrawable, served and in the build) that tells the pager fragment "
                             "when a page's image starts, loads or fails; but it reads GalleryHolder.fragment and calls its n0(), "
                             "which the built GalleryHolder (pagerFragment) and GalleryPagerFragment lack, and what n0 does with "
                             "a page's load is written nowhere; the gallery's ViewPager2 pages load through Glide, and nothing calls it",
    **{p: "an Rx chain that fetches a project (or its recommendations) and hands it to a storing callback "
          "(ProjectDetailCallback / ProjectRecommendationCallback, app.data.ProjectRemoteSource: undeclared; the "
          "api of app.binding.MeetupHeldAtBinding, which holds none) through the merged app.country.DelegatingAdapter (out of "
          "the build: some thirty names nothing declares) and app.api.VisitApi (undeclared); what it stores nothing reads back (the schema has no project table), "
          "nothing calls it, and the project screen's view model reads VisitApi's getProject and getProjectRecommendations itself"
       for p in ["app/membership/ProjectDetailRepository.java", "app/membership/ProjectRecommendationRepository.java"]},
    "app/post/action/EmbedProject.2.kt": "held the rest of class EmbedProject (its url, thumbnail and project); merged into "
        "EmbedProject.kt and removed",
    "app/post/action/ErrorMapperContinuation.kt": "maps errors to effects of an editor store that the post store (EditorStateStore) "
        "does not have (emit, ErrorEffect, RequestErrorEffect, errors.Editor*Exception, flows.ValueCollector): more than small "
        "mends; nothing calls it",
    "app/post/action/SafeCallContinuation.kt": "parses the post through an editor framework the app does not have (PostParser, "
        "the store's options and emit, EditorParseException, ParseErrorEffect, results.NoResult, tasks.TaskScope): more than "
        "small mends; nothing calls it",
    **{p: "a decompiled coroutine continuation of the emit of a merged collector that is not in the app (app.mapping.FlowMapCollector, "
          "app.profile.edit.MappingCollector, PostStateCollector: bodies picked by codes the first commit does not hold), over "
          "coroutines.Continuation2 and coroutines.flow.FlowCollector; nothing calls it"
       for p in ["app/post/model/FetchPostContinuation.java", "app/post/model/FlowSinkContinuation.java",
                 "app/post/model/FlowSourceContinuation.java"]},
    "app/post/model/TransformedFlow.java": "wraps flows in the merged collectors app.mapping.FlowMapCollector (codes 20, 21, 22, 27) "
        "and app.profile.edit.MappingCollector (10, 11, 18), whose bodies are nowhere in the first commit; nothing calls it",
    "app/post/model/PostClickListener.java": "calls PostController.onBlockClick and onBlockSecondaryClick, which the post screen's "
        "controller does not have (it opens links from its own listeners on the content.* blocks it shows, while the "
        "app.post.action.PostBlock this listener carries is implemented only by TextBlock), and what a block's secondary "
        "click does is said nowhere in the first commit; nothing calls it",
    "app/post/model/PostModelCallbacks.java": "binds and clicks fourteen Epoxy models and views (postitems.PostActionModel, "
        "PostBannerView, PostCardModel, ...) and a PostGroupModel that the post screen does not have, through a dozen "
        "PostController handlers it does not have either: more than small mends; nothing calls it",
    "app/post/model/TitleUpdateLambda.java": "sets a toolbar title from PostFragment.d0() and two string resources the first "
        "commit gives no text for; the post screen sets its own title, and nothing calls it",
    "app/ui/compose2/ComposeHelpers.kt": "raw Compose-compiler output over the minified Compose runtime (some 120 names "
        "nothing declares: T.p_2, h0.*, F.*, Gc.* restart lambdas, ...) merging the search bar, the connections screen, an "
        "onboarding dialog and Room and Ktor code; the search screen's bar, suggestions, filter and error content are "
        "written readably in search/ui/SearchContent.kt (with searcherror/*), and nothing calls this",
    "app/profile/ui/SearchScreenLambda.kt": "a merged lambda of the original search screen (semantics tags, skeleton "
        "constraints, logging, Ktor JSON setup, location options) over 13 types nothing declares (domain.SearchResult, "
        "SuggestionItem, filter.AreaOption, CountryOption, PlaceOption, location.Area, Country, model.CountryGroup, "
        "KeywordGroup, OccupationGroup, ResultItem, network.HttpLogger, place.Place) and a captured recommendedKeywords the decompile lost; nothing calls it",
    "jaldavan/LazyEntityCompanion.java": "the companion of a JaldaVan enum, handing out its lazily built serializer from "
        "Entity.serializerLazy; but jaldavan.Entity is the document's entity class ({type, data}, with a generated class "
        "serializer, as EntitySerializerCompanion hands out), which holds no such enum serializer, and which enum of the "
        "format the companion belongs to is written nowhere; nothing calls it",
    "app/dispatch2/AppliedProjectsClickListener.kt": "the up button of the applied projects screen in another form: its mode 0 is "
        "a copy of androidx navigation's NavController.navigateUp internals over minified names nothing declares (r2.E_2 "
        "graph with y/s/C, r2.y_2 deep link destination, H9.K_2 deep link builder with s/t/u/p()/g(), k4.a_2 start "
        "destination, app.util3.k_2 deep link request, wh.f_2 bundleOf, G_2.e and the controller's private h(), b, f, i(), "
        "k()): a copy of a served library's internals; the built fragment's toolbar calls findNavController().navigateUp(), "
        "and only ProjectsStateCollector (out) creates it",
    **{p: "shows a project update of another form of the applied projects screen on its CoordinatorLayout through "
          "render.ProjectButtonBinder.bind(parent, data, GenericDelegate(26, listener), 6): undeclared, and the built merged "
          "GenericDelegate has no kind 26, whose body the first commit does not hold; the update (viewstate.ProjectsStateUpdate "
          "/ ProjectsUpdate) is emitted by no view model, and nothing calls it"
       for p in ["app/dispatch2/ProjectsStateCollector.kt", "app/dispatch2/ProjectsUpdateCollector.kt"]},
    "com/milarex/android/visit/glide/VisitGlideModule.java": "the app's Glide module: it registers loaders for image "
        "types no code of the app loads (model.ImageModel, entity.ImageEntity, resource.ImageResource) through resolvers "
        "and a loader config of its own (resolvers.*, loaders.*, loading.*, decoders.StreamDecoder, imaging.DecodedImage: "
        "22 names declared nowhere), and reaches into Glide's registry by members the served Glide keeps private "
        "(modelLoaderRegistry, c); Glide finds an AppGlideModule only through annotation-generated code, which this build "
        "does not run, and the app's images (URL strings) load through Glide's own loaders",
    'app/connections/ActionRunner.java': "a merged lambda: kind 0 runs a tab's callback by a pager state's page (T.a0_2, undeclared; the built connections screen's tabs are a TabRow), the other kind applies the search filter through a sheet request protocol of five names nothing declares (app.filter.FilterState, callbacks.SheetResultCallback, sheet.FilterSheetRequest, tasks.ShowSheetTask, app.analytics.TapEvent), which no built screen shows; nothing calls it",
    'app/connections/ConnectionsPlaceholderContent.java': "the Compose compiler's output for the original screen's empty content (ConnectionsScreen.kt:473): it casts the composer it is given to the minified T.p_2 (calls x, L) and traces through T.d_2 (L, c0, b0); only the runtime's own Composer is passed there, so a stand-in class would fail the cast, and the built ConnectionsScreen.kt is plain Compose; nothing calls it",
    'app/connections/ScreenContentCall.java': "the restart lambda of the original screen's lowered ConnectionsContent: it calls app.screens.ComposeHelpers.ConnectionsContent (undeclared; that lowered screen is in app/ui/compose2/ComposeHelpers.kt, out of the build) with three undeclared states (app.feature.ConnectionsState, ConnectionRequestsState, ImpressionsState) and the minified composer T.p_2 / T.d_2; nothing calls it",
    'app/connections/SectionRowsContent.java': "the Compose compiler's output for the original section row (ConnectionsScreen.kt:475): composer calls on the minified T.p_2 (x, L, G, R, ...) and T.d_2 traces, and app.screens.ComposeHelpers.SectionTab (undeclared); the built screen's SectionRow is plain Compose (its tab tap goes through SelectIndexAction); nothing calls it",
    'app/connections/SectionsContent.kt': "the original connections screen's lazy list over 42 names nothing declares: the three sections' state classes (app.feature Connections*, Requests*, Impression* states: 20), their row composables (app.connections.compose.*: 7, app.impression.compose.*: 7, app.requests.compose.*: 6), app.lists.ItemKeys and app.pager.FieldNames; the built ConnectionsScreen.kt lays out the same three lists from the ActionStores' ListContent; nothing calls it",
    'app/connections/EventDispatcher.java': "dispatches LoadMoreConnections as an object (LoadMoreConnections.INSTANCE) to the ActionStore, whose LoadMoreConnections carries the next page's cursor (the built screen passes the last page's), and RetryConnections, which nothing declares; nothing calls it",
    'app/ui/compose/ComposableLambdas.kt': 'composable lambdas over four composables nothing declares (app.mapper.connectionsRequestsHeader, the previews app.ui.section.ConnectionsRequestsSectionScreenPreview and app.ui.button.ConnectionsRequestsSectionScreenButtonPreview, the icon app.ui.icons.YearField) and AppColors.IconTint; nothing calls it',
    'app/ui/compose/ComposeContentLambda.kt': "a request row's content over 12 names nothing declares (app.ui.connections.acceptButton, avatarImage, rejectButton, userDetail; app.ui.list.dropdownList; app.message.quickreply.QuickReplyPreviewModal; app.message.state.UiState; app.feature.PersonalityPrivacyStatus; app.wds.button.ButtonVariants, LocalButtonVariants, LocalWdsTypography, Typography); nothing calls it",
    'app/ui/compose/LazyItemsLambda.kt': 'a request row of app.feature.ConnectionRequestedUser, drawn by the composable app.ui.connections.connectionRequestedUserItem (undeclared; what the row shows is written nowhere, and the built connections screen draws its request rows from its own model, not ConnectionRequestedUser); nothing calls it',
    'app/impression/compose/ImpressionComposableLambda.kt': 'composable lambdas over four names nothing declares (app.compose.utils.ImpressionLoading, app.impression.section.ImpressionSectionHeader, the icon app.icons.YearField, app.ui.button.ButtonScope), an R of its own package (impression_button_load_more_title_text) and AppColors members it does not have (buttonLabel, iconTint); nothing calls it',
    'H4/ComposeUiHelpers.kt': 'helpers of several screens merged by R8 (packed int pairs, system-UI flags, onboarding and connections composables) over 55 names nothing declares: minified Compose and Material names (A.B_2, F.W_2, F.Z_2, M.T_2, M.X_2, U0.*, Y8.* tokens, R.d2_2, H7.u0_2, ...), bindings (H9.CoordinatorBinding, K7.MeetupHeldAtBinding) and com.example.android.* composables of the onboarding and connections screens; nothing calls it',
    'app/datepicker/DatePickerLambdas.kt': "the Compose compiler's output for the date picker's labels: Text (R.d2_2.b, 18 arguments) and stringResource (H7.u0_2.Q) called with the minified composer T.p_2, and three undeclared formatters taking the composer (app.format.formatDay, formatMonth, formatYear); nothing calls it",
    'app/datepicker/DatePickerChangeHandler.kt': "a merged change handler over seven names nothing declares: W0.x_2 (Compose's TextFieldValue, built through a synthetic constructor and read as a.r), app.listing.ListingEntry, app.store.StoreEntry, app.option.OptionItem, OptionGroup and OptionValue, app.error.IllegalStateError; nothing calls it",
    'app/visit/ui/LazyListContent.kt': "an occupation suggestion sheet's list and option handler over 11 names nothing declares (keys.ItemKeys, lambdas.ContentTypeLambda, lists.ListLambdas, occupation.OccupationGroup, occupationui.GroupChildrenContent, GroupHeaderContent, OccupationListSingletons, options.OptionItem, SheetActionBlock, suggest.SuggestionRowContent, viewmodel.SuggestViewModel); nothing calls it",
    'app/visit/ui/LocationSuggestContent.kt': "the Compose compiler's output for a location suggestion list (composer calls G, L, O, R, V on the minified T.p_2, traces) over 21 names nothing declares (h0.b_2, o0.S_2, G4.H_2, F.W_2, F.Z_2, R.d2_2, H7.u0_2 and com.example.android.* composables: WdsTheme, LocationInputField, HistorySuggestItem, ComposeHelper, LocationPinIcon); nothing calls it",
    'androidx/compose/animation/b_2.java': "Compose's animateContentSize in lowered form: a clip, then SizeAnimationModifierElement(spec), Compose's internal element, whose served constructor takes (spec, alignment, finishedListener); over three undeclared names (modifier.Modifier2, core.AnimationSpecification, H4.ComposeUiHelpers.packIntPair of the out-of-build H4 file); Compose's own animation library does this; nothing calls it",
    'app/profile/ui/ConstraintLambda.kt': "the original search screen's skeleton constraints in ConstraintLayout-Compose under minified names (i1.c_2 ConstrainScope, i1.d_2 anchors, i1.o_2 Dimension, H0.b_2 and H9.H_2 linkTo): ConstraintLayout-Compose is not in the build's offline repository, so each would be a copy of it; SearchContent.kt lays the screen out itself; nothing calls it",
    "app/connections/ConnectionsViewModel.java": "a view model on another base: it calls a constructor "
        "app.viewmodel.BaseViewModel does not have (ViewModelDependencies, undeclared; the built one takes an initial state) "
        "and its dispatch with app.connections.events.ScreenOpened (undeclared), and closes a requests ActionProcessor and an "
        "impressions InterestStateMachine, which have no close; connectionsui.ConnectionsViewModel holds the screen's three lists (one connections-list "
        "store, ActionStore variant 2, each) and CaptureFunction 3 calls that one",
    **{"app/feature/" + f: "a decompiled coroutine continuation (the Kotlin compiler makes its own for the suspend code it "
          "belongs to) that re-enters a suspend function nothing declares (" + w + "; its flow.FlowCollector is declared "
          "nowhere either); nothing calls it"
       for f, w in [("ClientCallContinuation.java", "interest.InterestStateMachine.observeStateOnce"),
                    ("ClientContinuation.java", "interest.InterestStateMachine.observeState"),
                    ("CollectContinuation.java", "collectors.Collector's collect"),
                    ("ItemFetchContinuation.java", "app.state.ActionProcessor.collectEvents"),
                    ("ItemLoadContinuation.java", "app.state.ActionProcessor.dispatchAction"),
                    ("IteratorContinuation.java", "app.state.ActionProcessor.streamPages"),
                    ("ListContinuation.java", "app.store.ActionStore.delayThenEmit"),
                    ("ReadContinuation.java", "app.store.ActionStore.collectSafely"),
                    ("TransformContinuation.java", "app.state.ActionProcessor.runWithRetry")]},
    "app/feature/ActionEffect.kt": "the connection requests store's action handling, as an ActionStore extension over 28 names "
        "nothing declares: 19 of that store's events, mutations and states (Event, LoadInitial, RefreshAction, ReloadAction, "
        "AppendAction, Idle, Loading, Content, Loaded, EndOfList, Mutation, SetState, ClearLoadingState, ClearPendingFlag, "
        "EndLoading, UpdateToast, ErrorWithRetry, ErrorWithoutAction, Dismiss) and store members the built ActionStore has "
        "under no name (collectSafely, trackJob, delayThenEmit, reducer.markNotificationsRead, graphqlChannel.fetch, a job "
        "assigned to extra): that store is a framework of its own. The built ActionStore (variant 2) loads, pages and reloads "
        "the three lists itself, connectionsui.ConnectionsViewModel changes the privacy status, and nothing calls this",
    "app/feature/LoadImpressions.kt": "an ActionStore extension that runs the impressions query (ImpressionsQuery, declared "
        "nowhere) through a member ActionStore does not have (source.client) into a merged collector nothing declares "
        "(app.common.VariantCollector, kind 29) as the store's Mutation (declared nowhere); the built ActionStore pages the "
        "impressions through GraphqlUserListSource, and nothing calls this",
    "app/feature/LoadNextPage.kt": "a private ActionStore extension nothing calls: it queries the page after a cursor "
        "(app.graphql.models.PageRequest, app.util4.Argument: declared nowhere) through a member ActionStore does not have "
        "(pagingClient) into a minified collector nothing declares (kotlinx.coroutines.flow.D_2, kind 1) as the store's "
        "Mutation (declared nowhere)",
    "app/feature/InterestEventHandler.kt": "the requests list's event handler over an app.state.ActionProcessor with a state, "
        "two sources and five suspend steps (currentState, interestSource, profileSource, collectEvents, streamPages, "
        "dispatchAction, runWithRetry) that the built ActionProcessor (a plain dispatching Store) does not have, and some "
        "twenty events, states and requests nothing declares (RowMapper, Retry, Refresh, Start, LoadMore, ConfirmUser, "
        "DismissUser, PostId, Idle, PostDatabase, RefreshStarted, RefreshFinished, RemoveConnectionRequestedUser, ActionStates, "
        "InterestsRequest, ProfileRequest): writing them means writing that store; nothing calls it",
    "app/feature/InterestUtils.kt": "reads a fragment nothing declares (fragments.ExperienceSection: type.current, type.label, "
        "entries' detail.company.companyRef) into a LoadedPage under a parameter it does not have (current), and returns "
        "states nothing declares (PostRowMapper, NoPostRows, PostDatabase, ActionStateDefaults.idle): more than small mends; "
        "nothing calls it",
    **{"app/feature/" + f: "a job of an interests store nothing declares (viewmodel.InterestStateMachine: " + w + "): writing "
          "what it needs means writing that store, and nothing calls it"
       for f, w in [("RefreshIfSelectedJob.kt", "its loadInterests; the InterestEvent, ManualRefresh and Refreshing it "
                     "emits or reads are declared nowhere either"),
                    ("RefreshInterestsJob.kt", "its loadInterests; the Refreshing state it emits is declared nowhere either"),
                    ("SyncInterestsJob.kt", "its reportFailure and, in its extra, an app.profile.data.ProfileSyncSource and "
                     "its sync; SyncStarted and network.NetworkException are declared nowhere either")]},
    "syvilia/SyviLiaEventCollector.kt": "the award editor's event collector (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaEventHandler.kt": "the award editor's event handler (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaEventLauncher.kt": "the award editor's event launcher (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaPopulateCoroutine.kt": "the award editor's form-populating coroutine (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaStateCollector.kt": "the award editor's state collector (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaStateLauncher.kt": "the award editor's state launcher (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "ui/events/EditorActionDispatcher.java": "a merged keyboard-action listener (change-email done, sign-up name next, password dialog go) that nothing creates: its go case calls the password dialog's getEventHandler() with LoginEvent.SUBMIT, neither of which the dialog's view model (CreateProfileViewModel) or app.login.LoginEvent has, and its done case names nothing declares (Database, FetchException.DEFAULT); the change-email dialog submits by its button, the password dialog on its own go action, and the sign-up name field moves its focus itself",
    "v9/CompanyMemberComposeView.kt": "a Compose host of a member card; nothing in the app creates it. Its content is a merged "
        "lambda (Ab.ItemLambda kind 19) over undeclared Compose pieces (H0.AttachableView, P6.ImageMapper.ContentFrame) that no "
        "file holds; the company home lists its members through v9/MemberItemView",
    "v9/CompanyMemberButtonLambda.kt": "decompiled Compose code (a button's content slot over the Compose runtime's lowered "
        "composer under minified names: F.ButtonScope, H7.ComposeHelpers, T.Composer, app.compose.helpers.styledText, none "
        "declared); nothing in the app calls it",
    "app/ui2/DelegatingCallback.kt": "a merged callback nothing in the first commit creates: Epoxy bind listeners for post, "
        "opportunity and project rows (posts.PostRowModel/PostRowHolder, selection.SelectableItemModel, projects.ConversionDatabase/"
        "ProjectRowHolder), a transport library's batched event load (eventstore.*, transport.TransportInfo, priorities.Priority), "
        "Firebase's library versions and remote config fetch (versions.LibraryVersionEntry, registrar.ComponentCreator, "
        "remoteconfig.*, tasks.*): some sixty names declared nowhere (the compiler counts 62)",
    "app/ui2/ActionCallback.kt": "a merged callback (kind 0 the company home's selection through a viewModelLazy holding "
        "app/ui2/PageViewModel.kt, which is not in the build; kinds 1 and 3 navigate by route.Route/route.Tab and marker.MapMarker, "
        "(undeclared) through l0.d_2.m, a stand-in that returns null): more than small mends, and nothing constructs it. "
        "The post screen opens a company and changes its selection through its own callbacks",
    "app/ui2/PageViewModel.kt": "a page view model over app/membership/SectionLoader.java (out of the build) and undeclared "
        "names (33 of them: PageState, PageAction, loader.SourceLoader, app.util4.TypedWrapper, ...; SectionLoader in turn needs "
        "UnresolvedId and app.data.SectionIdResolver): more than small mends; only app/ui2/ActionCallback.kt (out of the build) reaches it, and the company home "
        "runs on CompanyHomeViewModel",
    "app/ui2/ProfileEventHandler.kt": "a merged function reference: kinds 3 to 7 navigate through l0.d_2.m (a stand-in that "
        "returns null) with some twenty undeclared profile event and direction types and their members (profileevent.*, profiledirections.*, "
        "ProfileAction, ...); kinds 0 and 1 take an undeclared marker.MapMarker. More than small mends, and nothing "
        "constructs it: the company home's map and Twitter rows run through app.ui2.CompanyActionReference",
    "app/graphql/selections/ProfileLifeStoryOperation.java": "the life story query's selections; two of its four selection "
        "sets, app.profile.fields.ProfileFields and ProfileDetailFields (two fragments on Profile around profilePageLifeStory), "
        "are declared nowhere and no file tells their fields (LifeStoryChapterFields and OccupationTypeTreeFields match "
        "ExperienceSectionFields.sectionsFields and OccupationTypeSelections2.occupationSelections, QueryType is Query); "
        "nothing calls it",
    "app/graphql/adapters/TypeAdapter.kt": "Apollo's input and enum adapters of the schema merged into one file (R8, 30 "
        "branches by index) over 23 names declared nowhere: the enums EnumA..EnumG, whose values no file tells, ten input types "
        "(CreateSkillInput, DeleteSkillInput, SearchInput, JobPostSearchDevelopmentOptionsInput, KeyFilter, KeyHolder, KeyOnly, "
        "KeyRef, KeyValue, KeyWrapper; the two skill inputs' branches write no field), i4.Adapter, i4.Adapters, "
        "i4.CustomScalarAdapters, m4.JsonReader/JsonWriter and h1.ParseHelper; it also reads the built inputs under other "
        "shapes (SkillOperationInput's deleteInput/createInput/updateInput, ProjectIndexPageOccupationTypeTreeInput's root as "
        "a KeyOnly): more than small mends; nothing calls it (ProfileObject, out of the build, would)",
    "app/graphql/schema/ProfileObject.kt": "an Apollo data builder (i4.O_2) of test data for Profile; its init reads "
        "TypeAdapter.genderAdapter and privacyStatusAdapter (TypeAdapter is out of the build and declares no genderAdapter) "
        "and h4.a_2.a (declared nowhere), and its fields take 17 map types and the ConnectionPrivacyStatus and ProfileGender "
        "enums, declared nowhere: more than small mends; nothing calls it",
    "app/graphql/schema/SkillOperationInput.kt": "the skills batch's operation input; its create, update and delete parts "
        "(SkillCreateInput, SkillUpdateInput, SkillDeleteInput) are declared nowhere, and while the selections tell create's "
        "name and delete's id, no file tells what an update holds (TypeAdapter's skill branches write no field); nothing calls it",
    **{f"app/graphql/selections/{n}.kt": "selections written against Apollo's own CompiledField.Builder and its notNull()/list() "
          "extensions, which the schema's stand-in types (i4.P_2, i4.x_2: they wrap Apollo's types, they are not them) do not take: "
          f"{c} Builder calls whose types would each need mending, and .root of fragments and arguments no file holds ({m}): "
          "more than small mends; nothing calls it"
       for n, c, m in [("AutocompleteSelections", 12, "CompanyFragment2.root, ProjectIndexPageJobPostIndex.autocomplete*, ScalarTypes.string"),
                    ("JobPostSearchPageSelections", 14, "JobPostSelections.root, ProjectIndexPageFields.root, ProjectIndexPageJobPostIndex.searchedJobPosts*, ScalarTypes.boolean (a Java keyword)"),
                    ("ProfileQuerySelections", 9, "StoryFragment.root, ErrorFactory.singleArgument, ScalarTypes.string"),
                    ("ProfileViewSelections", 14, "LifeStoryFields.root, OccupationTypeSelections.root, ScalarTypes.date"),
                    ("ProjectIndexPageSelections", 36, "ProjectIndexPageFragment.root, SearchHistorySelections.root, WillingnessSelections.root, WillingnessEntryDemandEnum, Query.willingnessEntryDemandUserId, ...")]},
    "app/api/fieldsets/CompanyFields.java": "a company's REST field names, built from PostFields and PostSummaryFields (out of the "
        "build: they need an undeclared ImageFields) and read as PhotoFields.nestedFields, which PhotoFields does not declare: "
        "more than small mends; nothing calls it (the company page reads its fields from the GraphQL selections)",
    "app/api/fieldsets/JobFields.java": "a job's REST field names, built from StaffFields (out of the build, through PostDetailFields' "
        "undeclared ImageFields and ButtonStyle); nothing calls it (the project screen reads VisitApi's project)",
    "app/api/fieldsets/LongId.java": "an id holding a long that extends BaseId, which the build holds as a typealias of the final "
        "data class app.analytics.events.CompanyId (a Java class can neither see a typealias nor extend that class); only "
        "app/membership/SectionLoader.java (out of the build) uses it",
    "app/api/fieldsets/OptionFields.java": "an option's REST field names with its selected object's fields from selection.SelectedFields, "
        "a field set declared nowhere whose fields no file tells; nothing calls it",
    **{p: "a post's REST field names with the image's fields from ImageFields (PostDetailFields also the liked status's from "
          "ButtonStyle), field sets declared nowhere whose fields no file tells; nothing calls it outside these field sets"
       for p in ["app/api/fieldsets/PostDetailFields.java", "app/api/fieldsets/PostFields.java",
                 "app/api/fieldsets/PostSummaryFields.java"]},
    "app/api/fieldsets/StaffFields.java": "a staff entry's REST field names, built from PostDetailFields (out of the build: undeclared "
        "ImageFields and ButtonStyle); only JobFields (out of the build) reads it",
    **{p: "copies of kotlinx.serialization's own descriptor kinds (PrimitiveKind's nine kinds, StructureKind's LIST and MAP, SerialKind's ENUM and CONTEXTUAL) "
          "extending its sealed SerialKind, whose constructor no outside class can call: it can't "
          "compile, the served library holds these kinds, and nothing calls them"
       for p in ["app/serialization/kinds/ContextualKindBase.java", "app/serialization/kinds/EnumKind.java",
                 "app/serialization/kinds/PrimitiveKindBase.java", "app/serialization/kinds/PrimitiveKinds.java",
                 "app/serialization/kinds/StructureKindBase.java", "app/serialization/kinds/StructureKinds.java",
                 "app/serialization/kinds/UnitKind.java"]},
    "app/experience/share/AwardForm.kt": "the award form, whose save and delete requests (SaveNewAwardRequest, SaveAwardRequest, "
        "DeleteAwardRequest) are operations neither the app nor the server's schema holds (no award mutation), over some ten "
        "more undeclared names (NewMode, SelectedExperience/NoExperience/ChosenExperience, "
        "response.util.toYearMonthInput and its partial form), and its `when (mode)` over NewMode and "
        "`is Edit` can't compile against the build's ProfileFormMode (an open abstract class, so the when is not "
        "exhaustive; app.experience.share.Edit is an ExperienceMode): bringing it in means writing the award "
        "mutations and their server handling; nothing creates it (PageQueryKind, out of the build)",
    "app/experience/share/CertificationForm.kt": "the certification form, whose commands (CertificationCreateCommand, "
        "CertificationUpdateCommand, CertificationDeleteCommand) are operations neither the app nor the server's schema holds "
        "(no certification mutation), over app.form.FormMode, NoMode and app.mapping.toYearMonthInput/PartialInput "
        "(undeclared): bringing it in means writing the certification mutations and their server handling; nothing creates it",
    "app/profile/coroutine/ProfileUpdateSuspendLambda.kt": "runs a GraphQL call's request block in its client's context through "
        "app.meetup.MeetupHeldAtBinding, app.graphql.core.GraphQlCall, app.apollo.ApolloClientRef and "
        "app.profile.data.GraphQlRequestBlock, none declared: more than small mends; nothing calls it",
    **{p: "a coroutine body of the profile store framework that is out of the build (ProfileStore), over its undeclared "
          "pieces (ProfileLoader, LoadRequest, CertificationStore, SavingStarted, JobWillingnessAction/Command/State, "
          "ProfileOpen/Close and their results, SaveResult, app.data.UpdateFlow) and, in some, CertificationForm (out of the build): "
          "more than small mends; nothing calls it"
       for p in ["app/profile/edit/LoadThenUpdateCoroutine.kt", "app/profile/edit/ProfileSyncContinuation.kt",
                 "app/profile/edit/SaveProfileCoroutine.kt", "app/profile/edit/SaveProfileSafeCoroutine.kt"]},
    "app/profile/mapper/ProfileMapper.kt": "top-level helpers (view tag maps, binders run later, section items, the profile "
        "state, a JSON value reader) over some twenty-five undeclared names (app.ui.card.CardHolder, app.ui.node.NodeChain, "
        "AppSync, SectionItem, SharedSettings, app.scout.setting.*, m4.e_2, WorkMode, ...): more than small mends; its "
        "facade class is named ProfileMapper like the build's object ProfileMapper (ProfileMapperProps.kt), through which "
        "the binders get the members they call, and nothing calls these functions",
    **{p: "a merged lambda of a ConstraintLayout-Compose layout, its measure or its semantics, over its Measurer "
          "(i1.s_2: performLayout as e, the internal designInfoProvider as i1.u_2.a) and E0.U_2 (a placement scope): "
          "ConstraintLayout-Compose is not in the build's offline repository, and both members are internal to it; "
          "N0.j_2 is declared as another role's flags receiver; nothing calls it"
       for p in ["app/profile/ui/ListMapLambda.kt", "app/profile/ui/SemanticsLambda.kt"]},
    "app/profile/ui/SupportSectionContent.kt": "the Compose compiler's output for a support section with a "
        "company's contacts: composer calls on the minified T.p_2 and traces (T.d_2 H, L, X) over 14 names nothing declares "
        "(R.O1_2, R.d2_2, p1.G, L, O, R, V, E0.J_2, P0.K_2, model.Contact, designsystem.AppTypography, ...); "
        "nothing in the app calls it",
    **{p: "a merged lambda or function class (one int picks one of many unrelated bodies): the compiler reports " + n +
          " errors over " + m + " names nothing declares (" + x + "); the members the built app calls through this file's "
          "name are written readably elsewhere" + w + ", and nothing in the build calls this"
       for p, n, m, x, w in [
           ("tasks/UiTask.kt", "484", "185", "later screens' and stores' types such as Loading, Layouts, ProjectDatabase, "
            "PostCardState, SingleViewBinding, with minified Compose, Room, Firebase and OkHttp roles", ""),
           ("app/compose/helpers/ComposeUtilsKt.kt", "240", "107", "PersonalityType, ProfileEvents, ExperienceUpdate, WdsCard, "
            "PathNode and minified Compose roles", " (app/compose/helpers/ComposeUtilsFacade.kt, its facade class: the instant "
            "arithmetic sync calls)"),
           ("app/compose/utils/SharedUtilsKt.kt", "326", "103", "PersonalityAssessmentAction, HiringType, ApplicationStatus, "
            "ProjectItemBinding, EnterMotion/ExitMotion and minified Compose roles", " (app/compose/utils/SharedUtils.kt: the "
            "sheet row's leading/trailing type)"),
           ("app/lambdas/ComposableLambda.kt", "316", "45", "the Compose runtime's own internals: ComposerKt, ComposerImpl, "
            "NodeUpdaters, CompositionLocalMap, BoxKt, TextKt, in lowered form", ""),
           ("app/lambdas/ComposableLambda2.kt", "293", "58", "ComposeHelper, ThemeLocals, SelectionIcons, "
            "ConnectionPrivacyStatus, PrivacyStatusOption and lowered Compose calls", ""),
           ("app/lambdas/ComposeContentLambda.kt", "298", "63", "the search filter's SearchFilterPopupKt, JobFilterType, "
            "FilterSectionKind, FilterNameMapper, FilterSelection and lowered Compose calls", ""),
           ("app/lambdas/DispatchFunction.kt", "106", "41", "ComposeHelpers, ByteReader, NetworkState, FilterSection, "
            "CountryEntityModel, SingleItem and minified roles", ""),
           ("app/apply/DispatchFunction.kt", "54", "27", "the apply screen's ProjectLoaded and PhaseChanged, connections' "
            "QueryKey and SkeletonItem, country.CountryResult, entity.RecordEntity, json.JsonModules/UnknownPayload, "
            "network.HttpLogger, projectcard constraints, common.DefaultFactory and minified Ktor, serialization, "
            "ConstraintLayout-Compose and semantics roles", ""),
           ("app/ui/internal/DispatchingLambda.kt", "180", "71", "ViewModelHostFragment, ProfileNameState, NameEditBinding, "
            "dialog fragments outside the build and minified Compose roles", ""),
           ("app/ui/helpers/ViewHelpers.kt", "145", "47", "ProjectStatus, AvatarRowBinding, RowItemBinding, Elevations, "
            "QueryBuilder, TextStyleParams", " (app/ui/helpers/KeyboardViewHelpers.kt, its facade class: the ViewHelpers "
            "members the keyboard and click listeners call)"),
           ("app/ui/helpers/UtilsKt.kt", "90", "34", "ConstraintItemBinding, FrameItemBinding, CardItemBinding, "
            "BindingViewHolder, CookieValue/CookieParameter, StoryLoadingLambdas", ""),
           ("app/binding2/BindingTask.kt", "138", "70", "StaffTagUtils, StaffModel, ImageCallback, UserModel, "
            "ProjectDatabase, PreDrawRunnable, viewext helpers", ""),
           ("response/util/MappingUtilsKt.kt", "268", "84", "ProfileEntryItem, YearMonthFragment, ProfileFormEndDate, "
            "DateRangePeriod, ItemViewHolder, TagsEntry", " (response/util/MappingUtilsKtProps.kt, its facade class, and "
            "FormDates.kt: row props, skill texts and the form's date pairs)"),
           ("app/wds/button/SwitchFunction.kt", "57", "34", "later screens' states and events: main.MainUiState/MainEvent/"
            "ConsumedEvent, profile.ProfileState/ProfileInitialState/ProfileId, nameedit.*, headlineedit.*, "
            "navigation.ScreenArgs, RegistrationStatusApiEntity, with minified semantics, serialization and Retrofit roles", ""),
       ]},
    "app/common/StateCollector.kt": "a merged flow collector of some thirty screens' states (caseIndex picks the screen), over "
        "some seventy names nothing declares (the compiler counts 71, most of them screens and stores outside the build); each built screen collects its "
        "own view model, and nothing in the build calls it",
    **{p: "collects through app/common/StateCollector.kt (out of the build: a merged collector of some thirty screens) from a "
          "holder nothing declares (" + w + "); nothing calls it"
       for p, w in [("app/common/CollectSuspendLambda.kt", "LanguageHolder and its languageFlow")]},
    "app/ui/internal/AutoDisposeNode.kt": "a copy of a Compose foundation internal: the focusable node that pins the nearest PinnableContainer (read through app/ui/internal/DispatchingLambda.kt kind 0) and releases the old pin, as Modifier.Node overrides under minified names (h0.n_2, G0.k_2, G0.e0_2, G0.f_2, H.V_2 and their methods O, t0, y0); Compose's focusable does this itself, and only that merged lambda, out of the build, creates it",
    "app/apply/CheckedChangeListener.kt": "a merged checked-change listener of five screens (privacy radio, experience editor, "
        "working history flow, date picker, chip): its last case hands the change to Chip.z, R8's name for the chip's "
        "own internal listener, which material keeps private (as written, z reads View.getZ()), so it can't compile; its "
        "other cases dispatch events the built view models do not take (ExperienceEditEvent, ProfileOpportunityEvent: "
        "undeclared): the built MitaTiaEditFragment and FlowWorkingHistoryFragment set their own listeners, and nothing calls it",
    "app/country/ResumingInvoker.kt": "a suspend lambda over minified names nothing declares (Eg.C_2, and c() of the bottom "
        "sheet state R.Q0_2, which nothing tells as showing, hiding or expanding the sheet); nothing creates it",
    "app/coroutine/ValueBlockRunner.kt": "a decompiled coroutine body (lg.h_2 suspend lambda base, kg.a_2, a.a_2, Eg.C_2: "
        "nothing declares them); the Kotlin compiler makes its own for suspend code, and nothing calls it",
    "app/country/DelegatingAdapter.kt": "a merged adapter of 27 kinds over some thirty names nothing declares (its other "
        "features' functions and consumers CountryCallback, GalleryConsumer, MembershipFunction, ProfileConsumer, "
        "ProfileFunction, ProfileHandler, ProfileResult, DispatchFunction, ResultAction, and minified RxJava and "
        "kotlinx-coroutines-rx3 internals: If.b_2/c_2/e_2, Ef.j_2, Ef.d_2, Eg.e0_2, Eg.Q_2, Eg.D_2, P6.a_2.Q, Mg.b_2/d_2, "
        "Jf.a_2/b_2); only "
        "app/membership/ProjectDetailRepository.java and ProjectRecommendationRepository.java, out of the build, create it",
    "app/emit/EmitValueLambda.kt": "emits into a collector that app.emit.FlowHolder does not have (the built FlowHolder reduces "
        "its mutations itself); nothing calls it",
    "app/membership/CountryEntityMapper.java": "maps the signed-in user's country through names nothing declares: a "
        "CountryHolder (its session, a countrySource whose stream() nothing tells the source of, a static defaultCountry), "
        "app.membership.ForwardingFunction (kind 17), app.util.ReturnItemFunction, and Rx and LiveData roles the minified "
        "stand-ins do not have (Rf.E_2's kind 2, Ef.i's u(3), Ef.e_2, androidx.lifecycle.J_2 and V_2, a LiveData of a "
        "Publisher from lifecycle-reactivestreams, which the build does not have): more than small mends; nothing calls it",
    "app/membership/InterestQueryBuilder.kt": "builds the interests' show-more query (a Room DAO method) through names nothing "
        "declares (app.data.GraphQlCall's interestDatabase, app.data.InterestDatabase and InterestCallable, which would run the "
        "query into rows, app.entity.InterestItem, app.strings.StringBuilders) and roles the minified stand-ins do not have "
        "(c5.a_2.i, Room's appendPlaceholders; C_2.L with an Int; Y3.d_2, Room's createSingle; Rf.S_2's g; Sf.d_2 with type "
        "arguments), and truncates the rows through app/connections/StateLambda.kt (kind 3), out of the build (its transitions "
        "need app.motion's tween and tokens, declared nowhere): more than small mends; nothing calls it",
    **{p: "a copy of one of RxJava's internal sources or observers under invented names (reactive.AsyncSource, "
          "SourceObserver, callables.ScalarValue, disposehelpers.InertDisposable, funcs.*: none declared); the app uses the "
          "served RxJava, and nothing calls it"
       for p in ["app/async/sources/CallableSingle.java", "app/async/sources/DelegatingSource.java",
                 "app/async/sources/DisposableSingleEmitter.java", "app/async/sources/EmptySource.java",
                 "app/async/sources/LiftedSource.java"]},
    "app/ui/candidacy/CandidacyMessageView.kt": "a candidacy list's message row that no controller, layout or screen of "
        "the app shows; it reads a candidacy the built one is not: ExperienceRecord.isFeatured and .subStatus (the built "
        "ExperienceRecord, DispatchLambda kind 14's row, has neither), toApplicationStatus(status, subStatus) giving a "
        "statuses.ApplicationStatus of CANCELED, PASSED, SCOUTED and APPLIED (the only toApplicationStatus, in the out-of-build "
        "app/compose/utils/SharedUtilsKt.kt, maps a ProjectStatus and CandidacyKind to tracking.ApplicationStatus), and a bind "
        "of its eight views written nowhere: more than small mends for a row no screen has",
    "app/viewmodel/CombinedViewModelFactory.kt": "Hilt's generated view model factories merged, over Hilt's generated "
        "component graph that the build does not have: app.builders.ViewModelComponentBuilderImpl, "
        "app.di.SingletonComponentImpl, ActivityRetainedComponentImpl and ViewModelComponentImpl, app.viewmodel."
        "HiltViewModelFactory (its entry point with hiltViewModelMap and hiltViewModelAssistedMap), and the minified W6.b_2, "
        "P9.D_2, Se.c_2, Se.d_2 and i1.b_2 (undeclared); the app wires itself through its own components (app/callback/"
        "AppComponent.kt, ViewModelComponent.kt), the built screens get their view models through viewModels() and the "
        "app's own factories, and nothing calls it",
    **{p: "lowered Compose code of the design system's text field, button and theme (T.p_2/T.d_2 composer calls and "
          "the lowered mh.k_2, Buttons, MaterialTheme calls with their flag words; minified h0.o_2, P0.K_2, E.i, R.J_2/L_2 "
          "and the styles TextStyleParams, ButtonColors: none declared); the app's buttons, text fields and theme are "
          "app/wds/button/WdsButton.kt, app/interop/CommonHelpers.kt's WdsTextField and WdsTheme.kt, and nothing calls it"
       for p in ["app/wds/button/TextFieldWrapper.java", "app/wds/button/WdsComposableLambda.java",
                 "app/wds/button/WdsTextFieldContent.java", "app/wds/button/WdsTextFieldFunction.java",
                 "app/wds/button/WdsTextFieldOutlined.java", "app/wds/button/WdsThemeContent.java"]},
    **{p: "the text field's styles in Kotlin's lowered form, called from Java: constructors and copy with default-argument "
          "masks (TextStyleParams), Compose colours as raw longs (AppColors, a Kotlin object of Color values Java cannot "
          "read so) and Dp as floats (F.S_2), over undeclared TextStyleParams, ButtonColors, Dimens, Metrics, ShapeTokens, "
          "z.p0_2, L.d_2; only app/util3/AppUtils.kt and app/ui/helpers/UtilsKt.kt (both out) call TextFieldStyles, and nothing calls WdsDefaults"
       for p in ["app/wds/button/TextFieldStyles.java", "app/wds/button/WdsDefaults.java"]},
    **{p: "a lowered Compose piece of the project screen's header (T.p_2/T.d_2 composer calls, T.P0_2, ProjectHeaderView "
          "members, ProjectContentState, h0.o_2: undeclared); the project screen is built without it, and nothing calls it"
       for p in ["app/project/ProjectContentComposable.java", "project/compose/ProjectContentRecomposer.java"]},
    "app/project/ProjectControllerClickListener.java": "a merged click listener of the project screen's Epoxy controller "
        "(com.airbnb.epoxy.b0_2 and eighteen projectitems.* item and model types, none declared); the built ProjectFragment's controller sets its "
        "own listeners, and nothing calls it",
    "app/project/ProjectSharedElementCallback.java": "a shared-element callback over names nothing declares (NodeChain, y1.v_2); "
        "no transition of the app sets it, and nothing calls it",
    "app/project/ProjectViewBinder.java": "binds the project screen's rows through names nothing declares (tasks.ViewTask, "
        "binding.NodeChain, buttons.ProjectButtonBinder, projectdata.ProjectDetail, app.ui.ProjectImageBinder) and the "
        "merged app.profile.binding.BindingTask and app.profile.occupation.DispatchFunction kinds it names; the built "
        "ProjectFragment binds its rows itself, and nothing calls it",
    "hilt/fragments/DelegatingFactory.java": "adds nothing to app.factory.FactoryBase but hands it an app.emit.Emitter; "
        "neither is declared nor named by any other file, so what the base is can't be told from the first commit "
        "(the same shape as the decompiled continuations over core.ContextContinuation and emit.Emitter); nothing creates it",
    "hilt/fragments/SuspendResumeContinuation.java": "a decompiled coroutine continuation (app.coroutines.Continuation2, "
        "app.graphql.models.SuspendCaller: undeclared); the Kotlin compiler makes its own for suspend code, and nothing calls it",
}
first = [p for p in subprocess.run(["git", "ls-tree", "-r", "--name-only", FIRST, "src/main/java"],
                                   capture_output=True, check=True, text=True).stdout.split("\n") if p]
chosen = set()
for line in open("sources.txt", encoding="utf-8"):
    entry = line.split("#", 1)[0].strip()
    if entry:
        for m in glob.glob(f"src/main/java/{entry}", recursive=True):
            chosen.update([m] if os.path.isfile(m) else
                          [os.path.join(d, f) for d, _, fs in os.walk(m) for f in fs])
out = collections.defaultdict(list)
for p in first:
    if p not in chosen and os.path.exists(p):  # a path no longer there was moved, and is built where it went
        rel = os.path.relpath(p, "src/main/java")
        out[os.path.dirname(rel)].append(os.path.basename(rel))
special = [f"- `{p}`: {why}" for p, why in sorted(REASONS.items())]
print(f"{sum(map(len, out.values()))} of {len(first)} first-commit files stay out of the build: each directory's "
      "files, then why each file stays out:\n")
for d in sorted(out):
    print(f"- `{d}/`: " + ", ".join(sorted(out[d])))
if special:
    print("\n" + "\n".join(special))
