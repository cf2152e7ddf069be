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
    **{p: "decompiled Compose code (the Compose runtime's lowered composer calls under minified names); nothing in the app calls it" for p in ["app/visit/ui/LazyListContent.kt", "app/visit/ui/LocationSuggestContent.kt",
                          "app/datepicker/DatePickerLambdas.kt", "app/datepicker/DatePickerChangeHandler.kt",
                          "app/datepicker/DatePickerModifiers.kt"]},
    "app/util3/AppUtils.kt": "top-level helpers of several features (the action list's row, view tag maps of bindings, binders run on layout, a Poly1305 tag) over 24 names nothing declares (bindings.CardBinding/ListRowBinding/SectionBinding, ImageBinding, adapter.TaggedViewHolder, binders.SectionBindingTask, CompactState, ItemDetail, actionlist.ActionListItemContent, TextStyleParams, minified mg.a_2, nf.A_2-D_2), and app/binding2/BindingTask.kt and app/wds/button/TextFieldStyles.java, neither in the build; nothing in the app calls it",
    **{p: "runs the link collection editor's state through app/common/StateCollector.kt (kind 17), a merged collector of "
          "some thirty screens' states (most of them later issues' screens) that is not in the build; the editor "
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
    "profile/ui/support/ProfileEventCollector.kt": "toasts the results of the fuller profile view model's saves and likes "
                             "(ProfileEvent, SyncStatus, MutatingStatus and some ten more undeclared names); the build's "
                             "ProfileViewModel emits none of them and nothing in the app calls it",
    "gallery/GallerySharedElementCallback.kt": "maps the shown page's image as the shared element of a fragment transition "
                             "into the gallery, through page fragments (GalleryImageFragment) of a ViewPager adapter; the gallery "
                             "opens as a dialog, in a window of its own that fragment shared-element transitions do not reach, and "
                             "its ViewPager2 pages are plain image views; nothing calls it",
    "gallery/SizedImageTarget.kt": "a target of an image loader the build does not have (app.imageloading.ImageTarget and "
                             "CrossFadeImageDrawable, undeclared) that tells the pager fragment (n0) when a page's image starts, "
                             "loads or fails; the app loads its images through Glide, the gallery's pages too, and nothing calls it",
    **{p: "an Rx chain that fetches a project (or its recommendations) and hands it to a storing callback "
          "(ProjectDetailCallback / ProjectRecommendationCallback, app.binding.MeetupHeldAtBinding, app.data.ProjectRemoteSource: "
          "undeclared) through the merged app.country.DelegatingAdapter (out of the build: some fifty unresolved names of other "
          "features) and app.api.VisitApi (undeclared); what it stores nothing reads back (the schema has no project table), "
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
        "controller does not have (it opens blocks from its own listeners); nothing calls it",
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
        "constraints, logging, Ktor JSON setup, location options) over types nothing declares (domain.SearchResult, "
        "model.KeywordGroup, location.Area, ...) and a captured recommendedKeywords the decompile lost; nothing calls it",
    "app/profile/ui/ConstraintLambda.kt": "the original search screen's ConstraintLayout-Compose constraints over minified "
        "constraint-layout classes (i1.*) nothing declares; SearchContent.kt lays the screen out itself, and nothing calls it",
    **{p: "the original search screen's mode animations over types nothing declares (SearchAnimation, SuggestAnimation, "
          "the transition z.l0_2); SearchContent.kt switches its modes without them, and nothing calls it"
       for p in ["app/profile/ui/SearchAnimations.kt", "app/profile/ui/SearchModeTransition.kt"]},
    **{p: "the companion of the JaldaVan document's Block, Content or Entity class, handing out its generated serializer; the "
          "app has none of those classes (its jaldavan reader, JaldaVanParser, reads the body's JSON tree), so compiling it "
          "means writing that format's model and serializers; nothing calls it"
       for p in ["jaldavan/BlockSerializerCompanion.java", "jaldavan/ContentSerializerCompanion.java",
                 "jaldavan/EntitySerializerCompanion.java", "jaldavan/LazyEntityCompanion.java"]},
    **{p: "a handler of another form of the applied projects screen, whose view model takes dispatched events "
          "(viewstate.BookmarkToggled, ProjectTapped) and emits ProjectsState / ProjectsStateUpdate / ProjectsUpdate "
          "(undeclared; also wh.f_2): the built AppliedProjectsFragment's view model has none of them, and nothing calls it"
       for p in ["app/dispatch2/AppliedProjectsClickListener.kt", "app/dispatch2/AppliedProjectsEventHandler.kt",
                 "app/dispatch2/ControllerDataBinder.kt", "app/dispatch2/ProjectsStateCollector.kt",
                 "app/dispatch2/ProjectsUpdateCollector.kt"]},
    "com/milarex/android/visit/glide/VisitGlideModule.java": "the app's Glide module: it registers loaders for image "
        "types no code of the app loads (model.ImageModel, entity.ImageEntity, resource.ImageResource) through resolvers "
        "and a loader config of its own (resolvers.*, loaders.*, loading.*, decoders.StreamDecoder, imaging.DecodedImage: "
        "22 names declared nowhere), and reaches into Glide's registry by members the served Glide keeps private "
        "(modelLoaderRegistry, c); Glide finds an AppGlideModule only through annotation-generated code, which this build "
        "does not run, and the app's images (URL strings) load through Glide's own loaders",
    **{p: "a lowered Compose piece or merged lambda of the connections screen (or, in H4/ComposeUiHelpers.kt, of several "
          "screens) over the minified Compose runtime and undeclared reactor and state types (Bb.*, app.store.J_2, "
          "app.state.I_2, qe.G0_2, se.*, LazyListScope calls): the screen is written readably in "
          "profile/ui/connections/ConnectionsScreen.kt, and nothing calls this"
       for p in ['app/connections/ActionRunner.java', 'app/connections/ConnectionsPlaceholderContent.java', 'app/connections/EventDispatcher.java', 'app/connections/EventDispatcherAlt.java', 'app/connections/IntEventMapper.java', 'app/connections/IsLastItemCheck.java', 'app/connections/ScreenContentCall.java', 'app/connections/SectionRowsContent.java', 'app/connections/SectionsContent.kt', 'app/connections/SelectIndexAction.java', 'app/connections/StateLambda.kt', 'app/ui/compose/ComposableLambdas.kt', 'app/ui/compose/ComposeContentLambda.kt', 'app/ui/compose/ConnectionsRequestsItemLambda.kt', 'app/ui/compose/LazyItemsLambda.kt', 'app/impression/compose/CallbackWrapper.kt', 'app/impression/compose/ImpressionComposableLambda.kt', 'H4/ComposeUiHelpers.kt']},
    "app/connections/ConnectionsViewModel.java": "a view model on another base (BaseViewModel(ViewModelDependencies), "
        "events.ScreenOpened; neither declared) over a requests ActionProcessor and an impressions InterestStateMachine of "
        "another store framework; connectionsui.ConnectionsViewModel holds the screen's three lists (one connections-list "
        "store, ActionStore variant 2, each) and CaptureFunction 3 calls that one",
    **{p: "part of the requests and impressions sections' own store framework (ActionStore extensions over members it "
          "does not have: source.client, reducer, graphqlChannel, pagingClient; ImpressionsQuery, PageRequest, decompiled "
          "continuations and page states) or of the interests sync that shares the package: the three lists share the "
          "connections-list store (ActionStore variant 2), the privacy change and coach are connectionsui.ConnectionsViewModel's, "
          "and nothing in the build calls this"
       for p in ['app/feature/ActionEffect.kt', 'app/feature/ApiResultBase.java', 'app/feature/AppendFailedPage.kt', 'app/feature/AppendOrUpdateLoadedPage.kt', 'app/feature/ClientCallContinuation.java', 'app/feature/ClientContinuation.java', 'app/feature/CollectContinuation.java', 'app/feature/ConnectionRequestedUser.kt', 'app/feature/ContentWithToast.kt', 'app/feature/ErrorBase.java', 'app/feature/ErrorStateBase.java', 'app/feature/ErrorWithRetry2.kt', 'app/feature/ErrorWithoutAction2.kt', 'app/feature/Failed2.kt', 'app/feature/InterestEventHandler.kt', 'app/feature/InterestUtils.kt', 'app/feature/IoFailure.java', 'app/feature/ItemFetchContinuation.java', 'app/feature/ItemListMapper.java', 'app/feature/ItemLoadContinuation.java', 'app/feature/IteratorContinuation.java', 'app/feature/ListContinuation.java', 'app/feature/ListStateBase.java', 'app/feature/LoadImpressions.kt', 'app/feature/LoadNextPage.kt', 'app/feature/LoadedMapper.java', 'app/feature/LoadedPage.kt', 'app/feature/NetworkFailure.java', 'app/feature/ParseFailure.java', 'app/feature/PrivacySettingCoach.kt', 'app/feature/ReadContinuation.java', 'app/feature/RecruitersBundleItem.java', 'app/feature/RefreshIfSelectedJob.kt', 'app/feature/RefreshInterestsJob.kt', 'app/feature/ResultBase.java', 'app/feature/SearchItemMapper.java', 'app/feature/SearchState.java', 'app/feature/SetOrUpdateFirstPage.kt', 'app/feature/SetState2.kt', 'app/feature/SetState3.kt', 'app/feature/SyncInterestsJob.kt', 'app/feature/TransformContinuation.java', 'app/feature/UpdateActionState.kt', 'app/feature/UpdatePageAt2.kt', 'app/feature/UpdateToast2.kt', 'app/feature/WrappedFailure.java']},
    **{p: "a meetup list's item view and skeleton model (layouts meetup_item_layout_held_at and its skeleton): no screen, "
          "navigation destination or link of the first commit reaches a meetup list (MeetupIndexFragment only goes back, "
          "DispatchingClickListener 3), and nothing creates these; they need undeclared names (app.databinding.MeetupHeldAtBinding, "
          "com.milarex.android.visit.ui.MeetupHeldAtView, MeetupSkeletonItemLayout, postBindRunnable of the out-of-build "
          "H4/ComposeUiHelpers.kt, an R of their own package) and two layouts: more than small mends"
       for p in ["app/meetup/heldat/MeetupHeldAtItemView.kt", "app/meetup/heldat/MeetupSkeletonItemModel.kt"]},
    "syvilia/SyviLiaEventCollector.kt": "the award editor's event collector (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaEventHandler.kt": "the award editor's event handler (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaEventLauncher.kt": "the award editor's event launcher (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaPopulateCoroutine.kt": "the award editor's form-populating coroutine (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaStateCollector.kt": "the award editor's state collector (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "syvilia/SyviLiaStateLauncher.kt": "the award editor's state launcher (profile.ui.edit.award.ProfileSyviLiaDialogFragment's): the first commit has no award editor screen for it to run in (no such fragment, view model, viewbinding.ProfileAwardEditBinding, profileevent.* events or destination; only its Args class is built), so it can't compile without writing that whole screen, and nothing calls it",
    "ui/events/EditorActionDispatcher.java": "a merged keyboard-action listener (change-email done, sign-up name next, password dialog go) that nothing creates: its go case needs onboarding.ui.welcome.PasswordDialogFragment, which no file of the first commit holds, and its done case names nothing declares (Database, FetchException.DEFAULT); the change-email dialog submits by its button and the sign-up name field moves its focus itself",
    "v9/ActionButtonView.kt": "a floating action button with a title; no controller or layout in the app shows it and nothing "
        "calls it. It needs a binding nothing declares (H9.GraphQlCall: root, button, title), a post-bind of its title and "
        "click (UiHelpers.postBindLayoutRunnableO, undeclared; UiHelpers.getLayoutTagMap takes a ListItemBinding) and its "
        "layout (0x7f0d002a): more than small mends for a view no screen has",
    "v9/CompanyNameView.kt": "a company's name row; no controller or layout in the app shows it and nothing calls it. It needs "
        "a binding nothing declares (app.util3.CompanyNameBinding), app.ui.helpers.LayoutTagHelpers (undeclared), the bind "
        "of com.airbnb.epoxy.E_2 kind 16 (not written) and its layout (0x7f0d002b): more than small mends for a view no screen has",
    "v9/IconTextView.kt": "an icon and a text row; no controller or layout in the app shows it and nothing calls it. It needs a "
        "binding nothing declares (app.ui.bind.IconTextBinding), ViewTagUtils.getViewHolderTagMap and postBindViewHolder "
        "(undeclared; what the bind shows is written nowhere) and its layout (0x7f0d003a): more than small mends for a view no screen has",
    "v9/CompanyMemberComposeView.kt": "a Compose host of a member card; nothing in the app creates it. Its content is a merged "
        "lambda (Ab.ItemLambda kind 19) over undeclared Compose pieces (H0.AttachableView, P6.ImageMapper.ContentFrame) that no "
        "file holds; the company home lists its members through v9/MemberItemView",
    "v9/CompanyMemberButtonLambda.kt": "decompiled Compose code (a button's content slot over the Compose runtime's lowered "
        "composer under minified names: F.ButtonScope, H7.ComposeHelpers, T.Composer, app.compose.helpers.styledText, none "
        "declared); nothing in the app calls it",
    "app/ui2/GridSpacingDecoration.kt": "a grid's item spacing for two layout managers nothing declares "
        "(com.milarex.android.visit.company.ui.home.CompanyHomeMemberGridLayoutManager and ...project.ui.ProjectUserGridLayoutManager, with their span "
        "count F), over RecyclerView members androidx does not have under these names (C2.k0_2, C2.A0_2, the static "
        "RecyclerView.O and the holder's b()); nothing in the first commit creates it or sets those layout managers, and "
        "the company home's member list (layout company_home_members) has no grid",
    "app/ui2/DelegatingCallback.kt": "a merged callback nothing in the first commit creates: Epoxy bind listeners for post, "
        "opportunity and project rows (posts.PostRowModel/PostRowHolder, selection.SelectableItemModel, projects.ConversionDatabase/"
        "ProjectRowHolder), a transport library's batched event load (eventstore.*, transport.TransportInfo, priorities.Priority), "
        "Firebase's library versions and remote config fetch (versions.LibraryVersionEntry, registrar.ComponentCreator, "
        "remoteconfig.*, tasks.*): some thirty names declared nowhere",
    "app/ui2/NestedScrollHostRecyclerView.kt": "a recycler view that hands touches to nestedscroll.NestedScrollableHostHelper, "
        "declared nowhere, over com.airbnb.epoxy.k_2, which the served Epoxy does not have; no layout or code creates it",
    "app/ui2/ActionCallback.kt": "a merged callback (kind 0 the company home's selection through a viewModelLazy holding "
        "app/ui2/PageViewModel.kt, which is not in the build; kinds 1 and 3 navigate by route.Route/route.Tab and marker.MapMarker, "
        "(undeclared) through l0.d_2.m, a stand-in that returns null): more than small mends, and nothing constructs it. "
        "The post screen opens a company and changes its selection through its own callbacks",
    "app/ui2/PageViewModel.kt": "a page view model over app/membership/SectionLoader.java (out of the build) and undeclared "
        "names (PageState, PageAction, loader.SourceLoader, app.util4.TypedWrapper, ...; SectionLoader in turn needs "
        "UnresolvedId and app.data.SectionIdResolver): more than small mends; only app/ui2/ActionCallback.kt (out of the build) reaches it, and the company home "
        "runs on CompanyHomeViewModel",
    "app/ui2/ProfileEventHandler.kt": "a merged function reference: kinds 3 to 7 navigate through l0.d_2.m (a stand-in that "
        "returns null) with some eight undeclared profile event and direction types (profileevent.*, profiledirections.*, "
        "ProfileAction, ...); kinds 0 and 1 take an undeclared marker.MapMarker. More than small mends, and nothing "
        "constructs it: the company home's map and Twitter rows run through app.ui2.CompanyActionReference",
    "app/graphql/schema/ProjectIndexPageJobPostSearchParametersInput.java": "the job search's parameters as an input object; "
        "its order is typed ProjectIndexPageOrder, the schema's object type, from which it reads an input enum's value "
        "(no such enum is declared): a type the slice does not hold; nothing calls it",
    "app/graphql/schema/ProjectIndexPageOccupationTypeTreeInput.java": "an input object around a "
        "ProjectIndexPageOccupationTypeTreeNode, which no file declares; nothing calls it",
    "app/graphql/selections/ProfileLifeStoryOperation.java": "the life story query's selections, built on four selection "
        "sets and a type that no file declares (app.profile.fields.ProfileFields, ProfileDetailFields, OccupationTypeTreeFields, "
        "LifeStoryChapterFields; app.graphql.schema.QueryType); nothing calls it",
    **{f"app/adapter/{n}.kt": f"an Apollo response adapter (app.graphql.runtime.Adapter, Adapters, AdapterContext, app.graphql.json.JsonWriter, "
          f"H4.ByteReader: none declared) of a model no file declares ({m}); nothing calls it"
       for n, m in [("LanguageSkillAdapter", "app.graphql.models.LanguageSkillWrapper"), ("NameAdapter", "app.graphql.models.Name"),
                    ("NumberOutputAdapter", "app.graphql.models.NumberOutputWrapper"), ("OutputUnionAdapter", "app.graphql.models.OutputUnion and its fragments' mappers"),
                    ("PartialUpdateProfileAdapter", "app.graphql.models.PartialUpdateProfileData"), ("ProfileAdapter", "app.graphql.models.ProfileData"),
                    ("ProfileNodeAdapter", "app.graphql.models.ProfileNode"), ("ProjectIndexKeywordAdapter", "app.graphql.models.ProjectIndexKeyword"),
                    ("TypedIdAdapter", "app.graphql.models.TypedId"), ("TypedIdFragmentAdapter", "app.graphql.models.TypedIdFragment"),
                    ("TypenameWrapperAdapter", "app.graphql.models.TypenameWrapper"), ("UserByIdAdapter", "app.graphql.models.UserByIdData"),
                    ("UserByIdQueryAdapter", "app.graphql.models.UserByIdQuery"), ("ViewerAdapter", "app.graphql.models.ViewerData")]},
    "app/graphql/adapters/TypeAdapter.kt": "Apollo's input and enum adapters of the schema merged into one file (R8), over some thirty "
        "undeclared names (input types CreateSkillInput, DeleteSkillInput, SearchInput, JobPostSearchDevelopmentOptionsInput, "
        "KeyFilter/KeyHolder/KeyRef/..., enums EnumA..EnumG, i4.Adapter, i4.CustomScalarAdapters, m4.JsonReader/JsonWriter, "
        "h1.ParseHelper): more than small mends; nothing calls it",
    **{f"app/graphql/models/{n}.kt": f"a response model of an operation the slice does not have; {why}; nothing calls it"
       for n, why in [("CreateAward", "its award is typed PostFractionDatabase (an unrelated local database class), the award's own model is declared nowhere"),
                      ("DataCreateAward", "it holds CreateAward (out of the build: its award model is declared nowhere)"),
                      ("PartialUpdateMitaZa", "its mitaZa is typed app.graphql.models.MitaZa, which no file declares"),
                      ("DataPartialUpdateMitaZa", "it holds PartialUpdateMitaZa (out of the build: its MitaZa model is declared nowhere)"),
                      ("DataProjectById", "its fields are typed Nullable and ImageFields, which no file declares"),
                      ("ProfilePageProfileItemAppendixById", "its fragment app.graphql.fragment.ProfileItemAppendixFragment is declared nowhere"),
                      ("ProfileWithPersonalityAssessment", "its fragment app.graphql.fragment.PersonalityAssessmentTabFragment is declared nowhere"),
                      ("RecommendedKeywords", "its edges are typed Edge, which no file in the package declares")]},
    **{f"app/graphql/schema/{n}.kt": "an Apollo data builder (i4.O_2, ObjectBuilder) of test data for a schema type: it passes O_2 no "
          "type argument, delegates its properties to the raw field map (a Map<*, *> is no property delegate) and builds its "
          f"object fields from map types no file declares ({m}): more than small mends; nothing calls it"
       for n, m in [("BookmarkProjectPayloadObject", "ProjectMap"), ("UnbookmarkProjectPayloadObject", "ProjectMap"),
                    ("JobPostObject", "CompanyMap, ProjectUserActionFlagMap, the users connections' maps, ProjectCountry"),
                    ("MeetupPostObject", "CompanyMap, ProjectUserActionFlagMap, MeetupPostSupportingUsers_ConnectionMap, ProjectCountry"),
                    ("ProfileObject", "ImageMap, ExperienceMap, ProfileNamePartsMap and some fifteen more, and the ConnectionPrivacyStatus and ProfileGender enums"),
                    ("ProjectUserActionFlagObject", "its map through O_2's member c, which the stand-in does not have")]},
    "app/graphql/schema/SkillOperationInput.kt": "the skills batch's operation input; its create, update and delete parts "
        "(SkillCreateInput, SkillUpdateInput, SkillDeleteInput) are declared nowhere; nothing calls it",
    **{f"app/graphql/selections/{n}.kt": "selections written against Apollo's own CompiledField.Builder and its notNull()/list() "
          "extensions, which the schema's stand-in types (i4.P_2, i4.x_2: they wrap Apollo's types, they are not them) do not take, "
          f"and that read .root of fragments and arguments no file holds ({m}): more than small mends; nothing calls it"
       for n, m in [("AutocompleteSelections", "CompanyFragment2.root, Query.autocompleteCompaniesFilter, ..."),
                    ("JobPostSearchPageSelections", "JobPostSelections.root, Query.searchedJobPostsInput, ScalarTypes.boolean (a Java keyword), ..."),
                    ("ProfileQuerySelections", "StoryFragment.root, LifeStoryFields.root, ..."),
                    ("ProfileViewSelections", "WillingnessSelections.root, ScoutStatusSelections.root, ..."),
                    ("ProjectIndexPageSelections", "ProjectIndexPageFragment.root, SearchHistorySelections.root, WillingnessEntryDemandEnum, ...")]},
    **{f"app/graphql/selections/{n}.kt": f"selections whose fragment reads {m} of app.profile.fields, which no file declares; nothing calls it"
       for n, m in [("ProfilePageImpressionCalloutSelections", "popularJobPremiumSelections"),
("ProfileJobWillingnessSelections", "UserPreferenceSelections")]},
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
    **{p: "a profile form of another form framework: it overrides members (toMetadata, toUpdateRequest, toUpdateCommand, "
          "toSaveRequest, toDeleteRequest, toSaveCommand, getKey, toRequest) that the build's bases (ExperienceForm, BaseForm, "
          "FieldNames, RequestableForm) do not declare, over undeclared names (app.sync.SyncMetadata and SyncKey, "
          "app.update.UpdateCommand/UpdateRequest, ConnectionsToast.metadataFor, apiclient.Request, and its own "
          "app.graphql.models request or command classes): more than small mends; nothing in the build creates it "
          "(PageQueryKind and the other callers are out of the build)"
       for p in ["app/experience/share/AvatarForm.kt", "app/experience/share/AwardForm.kt",
                 "app/experience/share/BasicInfoForm.kt", "app/experience/share/CertificationForm.kt",
                 "app/experience/share/CoverImageForm.kt", "app/experience/share/JobWillingnessDemandForm.kt",
                 "app/experience/share/JobWillingnessForm.kt", "app/experience/share/NumberOutputForm.kt",
                 "app/experience/share/SkillForm.kt", "app/experience/share/SkillsPrivacyStatusForm.kt",
                 "app/experience/share/StatementForm.kt", "app/experience/share/TaglineAndIntroductionForm.kt"]},
    "app/experience/share/NameParts.kt": "the name parts of BasicInfoForm (out of the build) as a ProfileNamePartsPartialInput, "
        "each part wrapped in apiclient.Argument (declared nowhere); only BasicInfoForm and PageQueryKind (out of the build) use it",
    "app/profile/coroutine/ProfileUpdateSuspendLambda.kt": "runs a GraphQL call's request block in its client's context through "
        "app.meetup.MeetupHeldAtBinding, app.graphql.core.GraphQlCall, app.apollo.ApolloClientRef and "
        "app.profile.data.GraphQlRequestBlock, none declared: more than small mends; nothing calls it",
    **{p: "a coroutine body of the profile store framework that is out of the build (ProfileStore), over its undeclared "
          "pieces (ProfileLoader, LoadRequest, CertificationStore, SavingStarted, JobWillingnessAction/Command/State, "
          "ProfileOpen/Close and their results, SaveResult, app.data.UpdateFlow) and forms that are out of the build: "
          "more than small mends; nothing calls it"
       for p in ["app/profile/edit/LoadThenUpdateCoroutine.kt", "app/profile/edit/ProfileSyncContinuation.kt",
                 "app/profile/edit/SaveProfileCoroutine.kt", "app/profile/edit/SaveProfileSafeCoroutine.kt"]},
    "app/profile/edit/SetForm.kt": "a form edit carrying a TaglineAndIntroductionForm, which is out of the build (see there); "
        "nothing creates it",
    **{p: "extends ProfileAction as a class, while the build's ProfileAction is the profile edit store's sealed interface "
          "(ChangeName, ChangeAbout, ChangeLocation, PickPhoto, Save), whose handler (ProfileActionBlock) takes no introduction "
          "or its privacy: more than small mends; nothing creates it"
       for p in ["app/profile/edit/UpdateIntroduction.kt", "app/profile/edit/UpdateIntroductionPrivacyStatus.kt"]},
    "app/profile/mapper/ProfileMapper.kt": "top-level helpers (view tag maps, binders run later, section items, the profile "
        "state, a JSON value reader) over some twenty-five undeclared names (app.ui.card.CardHolder, app.ui.node.NodeChain, "
        "AppSync, SectionItem, SharedSettings, app.scout.setting.*, m4.e_2, WorkMode, ...): more than small mends; its "
        "facade class is named ProfileMapper like the build's object ProfileMapper (ProfileMapperProps.kt), through which "
        "the binders get the members they call, and nothing calls these functions",
    **{p: "a merged lambda of a ConstraintLayout-Compose layout (its measure or its semantics) over minified "
          "constraint-layout and Compose classes (i1.s_2, i1.u_2, E0.U_2, N0.j_2) nothing declares; nothing calls it"
       for p in ["app/profile/ui/ListMapLambda.kt", "app/profile/ui/SemanticsLambda.kt"]},
    "app/profile/ui/SupportSectionContent.kt": "decompiled Compose code (the lowered composer under minified names: T.p_2, R.O1_2, "
        "R.d2_2, p1.*, E0.J_2, P0.K_2) of a support section with a company's contacts (model.Contact, designsystem.AppTypography: "
        "undeclared); nothing in the app calls it",
    "com/milarex/android/visit/profile/ui/edit/numberoutput/ProfileSelectNumberUnitController.kt": "an Epoxy controller listing the "
        "number output's units through epoxymodel.NumberUnitModel_, a generated model declared nowhere (ProfileItemBinder's kind 3 "
        "binds such a row into ProfileMapperNode, but the row's model, layout and the unit titles it reads are nowhere): "
        "more than small mends; nothing creates it, and the number output editor picks its unit from a "
        "list dialog (numberoutput.CollectSelection)",
    "androidx/compose/animation/b_2.java": "Compose's animateContentSize in lowered form (a clip, then a size-animation element) over names "
        "nothing declares (H4.ComposeUiHelpers.packIntPair, modifier.Modifier2, core.AnimationSpecification, "
        "SizeAnimationModifierElement); Compose's own animation library does this, and nothing in the app calls it",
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
            "dialog fragments of later issues and minified Compose roles", ""),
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
        "some 180 names nothing declares (most of them later issues' screens and stores); each built screen collects its "
        "own view model, and nothing in the build calls it",
    **{p: "collects through app/common/StateCollector.kt (out of the build: a merged collector of some thirty screens) from a "
          "holder nothing declares (" + w + "); nothing calls it"
       for p, w in [("app/common/CollectSuspendLambda.kt", "LanguageHolder and its languageFlow")]},
    "app/ui/internal/AutoDisposeNode.kt": "a copy of a Compose foundation internal: the focusable node that pins the nearest PinnableContainer (read through app/ui/internal/DispatchingLambda.kt kind 0) and releases the old pin, as Modifier.Node overrides under minified names (h0.n_2, G0.k_2, G0.e0_2, G0.f_2, H.V_2 and their methods O, t0, y0); Compose's focusable does this itself, and only that merged lambda, out of the build, creates it",
    "app/apply/CheckedChangeListener.kt": "a merged checked-change listener of five screens (privacy radio, experience editor, "
        "working history flow, date picker, chip) that dispatches events their built view models do not take "
        "(ExperienceEditEvent, ProfileOpportunityEvent; Chip.z): the built MitaTiaEditFragment and FlowWorkingHistoryFragment "
        "set their own listeners, and nothing calls it",
    "app/visit/actions/LimitDialogClickListener.kt": "the application limit dialog's clicks in another form (viewModel.value.state, "
        "CheckBookmarkAction, Analytics.track of a MeetupEntryPoint event: undeclared); the built "
        "ProjectApplicationLimitDialogFragment sets its buttons' listeners to its view model itself, and nothing calls it",
    "app/country/ResumingInvoker.kt": "a suspend lambda over minified names nothing declares (Eg.C_2, the Compose state R.Q0_2's "
        "c()); nothing creates it",
    "app/coroutine/ValueBlockRunner.kt": "a decompiled coroutine body (lg.h_2 suspend lambda base, kg.a_2, a.a_2, Eg.C_2: "
        "nothing declares them); the Kotlin compiler makes its own for suspend code, and nothing calls it",
    "app/country/DelegatingAdapter.kt": "a merged adapter of some fifty undeclared names of other features; only "
        "app/membership/ProjectDetailRepository.java and ProjectRecommendationRepository.java, out of the build, create it",
    "app/emit/EmitValueLambda.kt": "emits into a collector that app.emit.FlowHolder does not have (the built FlowHolder reduces "
        "its mutations itself); nothing calls it",
    "app/membership/ApiHolder.java": "holds an app.util3.ApiClient, which nothing declares, for app/ui2/PageViewModel.kt, "
        "which is not in the build; nothing else creates it",
    "app/membership/SourceHolder.java": "holds an app.binding.MeetupHeldAtBinding, which nothing declares, for "
        "app/ui2/PageViewModel.kt, which is not in the build; nothing else creates it",
    "app/membership/CountryEntityMapper.java": "maps the signed-in user's country through a CountryHolder and app.util."
        "ReturnItemFunction nothing declares, and Rx and LiveData roles of minified names (Rf.E_2, Ef.e_2, androidx.lifecycle."
        "N_2/V_2) the build does not have: more than small mends; nothing calls it",
    "app/membership/InterestQueryBuilder.kt": "builds the interests query through names nothing declares (app.data.GraphQlCall's "
        "interestDatabase, InterestCallable, app.strings.StringBuilders, app.connections.StateLambda, minified Room and Rx "
        "roles D2.E_2, Y3.d_2, Rf.S_2, Sf.d_2): more than small mends; nothing calls it",
    **{p: "a copy of one of RxJava's internal sources or observers under invented names (reactive.AsyncSource, "
          "SourceObserver, callables.ScalarValue, disposehelpers.InertDisposable, funcs.*: none declared); the app uses the "
          "served RxJava, and nothing calls it"
       for p in ["app/async/sources/CallableSingle.java", "app/async/sources/DelegatingSource.java",
                 "app/async/sources/DisposableSingleEmitter.java", "app/async/sources/EmptySource.java",
                 "app/async/sources/LiftedSource.java"]},
    **{p: "an Epoxy item view or model of a candidacy (application) list that no controller, layout or screen of the app "
          "shows; it needs bindings and tag-map helpers nothing declares (databinding.*, itembinding.*, BindRunnable, "
          "InsetsCallback or com.airbnb.epoxy.N_2/k0_2 roles) and its layouts: more than small mends for a view no screen has"
       for p in ["app/ui/candidacy/ActionBannerView.kt", "app/ui/candidacy/CandidacyItemSkeletonModel.kt",
                 "app/ui/candidacy/CandidacyMessageView.kt", "app/ui/candidacy/DetailActionView.kt",
                 "app/ui/candidacy/RetryView.kt"]},
    "app/shadow/ShadowShapeDrawable.kt": "a shadowed gradient shape drawable on a shape framework nothing declares "
        "(shape.ShapeDrawableBase, shape.ShapeModel, resources.Styleables, typedarray.TypedArrayChecks); no layout or code "
        "creates it",
    "app/viewmodel/CombinedViewModelFactory.kt": "Hilt's generated view model factories merged (component builders app.builders."
        "ViewModelComponentBuilderImpl, app.di.*ComponentImpl: not declared); the built screens get their view models "
        "through viewModels() and the app's own factories, and nothing calls it",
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
    "com/milarex/android/visit/project/view/AnimatedHeightViewFlipper.kt": "a ViewFlipper that animates its height; no layout "
        "or code creates it, and its interpolator j2.a_2(1) is an R8-merged androidx interpolator whose kind nothing in "
        "the first commit identifies",
    "com/milarex/design/snackbar/MilarexUiSnackbarContentLayout.kt": "a snackbar content layout implementing material's "
        "ContentViewCallback under the minified Q6.j_2 and an R of its own package (snackbar_text, snackbar_action) with "
        "animation.animateAlpha, none declared; no layout or snackbar of the app uses it",
    "hilt/fragments/DelegatingFactory.java": "extends app.factory.FactoryBase with an app.emit.Emitter, neither declared; "
        "nothing creates it",
    "hilt/fragments/SuspendResumeContinuation.java": "a decompiled coroutine continuation (app.coroutines.Continuation2, "
        "app.graphql.models.SuspendCaller: undeclared); the Kotlin compiler makes its own for suspend code, and nothing calls it",
    **{p: "decodes images for Coil (coil.decode.*, coil.ImageLoader, x3.C_2/s_2), which is not served; the app loads its "
          "images through Glide, and nothing registers it"
       for p in ["image/decoder/BitmapResizeDecoderFactory.kt", "image/decoder/ResizingDecoder.kt"]},
    **{p: "the visual output editor in another store form (viewModel.store's state and events, profileedit.Changed*Event "
          "dispatch, formbinding.ProfileVisualOutputBinding: undeclared, and the fragment's view model is private); the built "
          "ProfileMitaZaEditDialogFragment collects its MitaZaEditViewModel's uiState and sends its inputs' changes itself, "
          "and nothing calls these"
       for p in ["mitaza/EditEventForwarder.kt", "mitaza/MitaZaFlowCollector.kt", "mitaza/MitaZaLifecycleLauncher.kt",
                 "mitaza/MitaZaStateCollector.kt", "mitaza/ProfileMitaZaBinder.kt", "mitaza/ProfileMitaZaCollector.kt"]},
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
    if p not in chosen:
        rel = os.path.relpath(p, "src/main/java")
        out[os.path.dirname(rel)].append(os.path.basename(rel))
special = [f"- `{p}`: {why}" for p, why in sorted(REASONS.items())]
print(f"{sum(map(len, out.values()))} of {len(first)} first-commit files stay out of the build: each directory's "
      "files, then why each file stays out:\n")
for d in sorted(out):
    print(f"- `{d}/`: " + ", ".join(sorted(out[d])))
if special:
    print("\n" + "\n".join(special))
