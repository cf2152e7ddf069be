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
    "app/util3/AppUtils.kt": "needs app/binding2/BindingTask.kt (a merged lambda over some 76 undeclared names) and "
                             "app/wds/button/TextFieldStyles.java, neither in the build; nothing in the app calls it",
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
print(f"{sum(map(len, out.values()))} of {len(first)} first-commit files. Not yet brought in (later "
      "issues bring them), unless a reason follows the file:\n")
for d in sorted(out):
    print(f"- `{d}/`: " + ", ".join(sorted(out[d])))
if special:
    print("\n" + "\n".join(special))
