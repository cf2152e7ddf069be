/*
 * Turns an integer kind into a blank editing form for one profile part. queryClass names the form
 * class for a kind, and fetchPart loads that part's data through a QueryFetcher and builds the
 * form with empty inputs. Both members switch on the same index, so for each index the class that
 * queryClass reports is the type that fetchPart returns. Kinds 0 to 5 share one profile request
 * and copy the part's privacy status and directives; kinds 6 and up each use their own request and
 * result type.
 */
package app.experience.share

import clips.toClipList
import mapper.toSkillItems
import queries.BasicInfoRequest
import queries.BasicInfoResult
import queries.JobWillingnessRequest
import queries.JobWillingnessResult
import queries.LinkRequest
import queries.LinkResult
import queries.PartRequest
import queries.ProfileResult
import queries.QueryFetcher
import queries.StatementRequest
import queries.StatementResult
import queries.TaglineRequest
import queries.TaglineResult
import queries.WillingnessRequest
import queries.WillingnessResult
import sync.QueryClassInfo
import synckit.forClass
import types.AchievementSection
import types.ContentSection
import types.DisclosureScope
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScoutStatus
import app.graphql.schema.UnitSelection
import types.Willingness

/**
 * The index is not range-checked. Any value other than 0 to 10, negative ones included, falls to
 * the tagline branch in both when expressions.
 */
class PageQueryKind(@JvmField val index: Int) : WorkFields {
	/**
	 * Named constants exist only for indices 0 to 5; kinds 6 to 11 are reached by passing the
	 * number to the constructor.
	 */
	companion object {
		@JvmField
		public val AWARD: PageQueryKind = PageQueryKind(0)

		@JvmField
		public val CERTIFICATION: PageQueryKind = PageQueryKind(1)

		@JvmField
		public val GENERAL: PageQueryKind = PageQueryKind(2)

		@JvmField
		public val NUMBER: PageQueryKind = PageQueryKind(3)

		@JvmField
		public val VISUAL: PageQueryKind = PageQueryKind(4)

		@JvmField
		public val WRITING: PageQueryKind = PageQueryKind(5)
	}

	/**
	 * Each branch must name the same form class that the same index builds in fetchPart. Indices 0
	 * to 5 pass FormMode with the class, while the rest go through forClass.
	 */
	public override val queryClass: QueryClassInfo
		get() = when (index) {
			0 -> QueryClassInfo(AwardForm::class, FormMode)
			1 -> QueryClassInfo(CertificationForm::class, FormMode)
			2 -> QueryClassInfo(GeneralOutputForm::class, FormMode)
			3 -> QueryClassInfo(NumberOutputForm::class, FormMode)
			4 -> QueryClassInfo(MitaZaForm::class, FormMode)
			5 -> QueryClassInfo(WritingOutputForm::class, FormMode)
			6 -> forClass(BasicInfoForm::class)
			7 -> forClass(JobWillingnessDemandForm::class)
			8 -> forClass(JobWillingnessForm::class)
			9 -> forClass(LinkCollectionForm::class)
			10 -> forClass(StatementForm::class)
			else -> forClass(TaglineAndIntroductionForm::class)
		}

	/**
	 * Each call sends one request and casts the reply to the expected result type; if the fetcher
	 * returns another type, the cast throws ClassCastException. The return type is Any, so callers
	 * depend on queryClass to know which form comes back.
	 */
	override suspend fun fetchPart(
		client: QueryFetcher,
		userId: String,
	): Any = when (index) {
		0 -> {
			// The same PartRequest serves kinds 0 to 5, and each branch reads only its own section
			// of the returned profile.
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val profile = result.data.profile
			val skills = profile.toSkillItems()
			// The section may be null; then privacyStatus falls back to UNKNOWN and directives to
			// an empty list.
			val award = profile.section?.award
			// Preselects the first option that is an ExperienceForSelect. For options [X, E1, E2],
			// where only E1 and E2 are ExperienceForSelect, E1 is chosen; with no such option, or
			// an empty list, NoExperience is used.
			val initialSelection = skills.firstOrNull { it is ExperienceForSelect } ?: NoExperience
			AwardForm(
				mode = FormMode,
				name = "",
				recommendation = initialSelection,
				experienceOptions = skills,
				awardingOrganization = "",
				abstract = "",
				awardDate = null,
				privacyStatus = award?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = award?.directives ?: emptyList(),
			)
		}
		1 -> {
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val certification = result.data.profile.section?.certification
			// The three date-part flags start true while acquisitionDate is still null.
			CertificationForm(
				mode = FormMode,
				name = "",
				issuingOrganization = "",
				nameAndCode = "",
				acquisitionDate = null,
				privacyStatus = certification?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = certification?.directives ?: emptyList(),
				acquisitionDateYearOk = true,
				acquisitionDateMonthOk = true,
				acquisitionDateDayOk = true,
			)
		}
		2 -> {
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val profile = result.data.profile
			val skills = profile.toSkillItems()
			val general = profile.section?.generalOutput
			val initialSelection = skills.firstOrNull { it is ExperienceForSelect } ?: NoExperience
			// Both link paths start null and all text fields start blank.
			GeneralOutputForm(
				mode = FormMode,
				description = "",
				recommendation = initialSelection,
				experienceOptions = skills,
				name = "",
				explanation = "",
				recommendationLinkPath = null,
				explanationLinkPath = null,
				privacyStatus = general?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = general?.directives ?: emptyList(),
			)
		}
		3 -> {
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val profile = result.data.profile
			val skills = profile.toSkillItems()
			val number = profile.section?.numberOutput
			val initialSelection = skills.firstOrNull { it is ExperienceForSelect } ?: NoExperience
			// datePrecise starts true and the unit starts empty: no unit, null bounds and blank
			// range text.
			NumberOutputForm(
				mode = FormMode,
				datePrecise = true,
				description = "",
				recommendation = initialSelection,
				experienceOptions = skills,
				title = "",
				unit = UnitSelection.NONE,
				unitStartNumber = null,
				unitEndNumber = null,
				unitStartRangeNumber = "",
				unitEndRangeNumber = "",
				recommendationLinkPath = null,
				explanationLinkPath = null,
				privacyStatus = number?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = number?.directives ?: emptyList(),
			)
		}
		4 -> {
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val profile = result.data.profile
			val skills = profile.toSkillItems()
			val visual = profile.section?.mitaZa
			// Only the visual form also receives the profile's media, converted into a clip list
			// through the shared media helper.
			val media = AchievementSection.mediaHelper.toClipList(profile.media)
			val initialSelection = skills.firstOrNull { it is ExperienceForSelect } ?: NoExperience
			// The remaining parameters keep their default values.
			MitaZaForm(
				mode = FormMode,
				recommendation = initialSelection,
				experienceOptions = skills,
				privacyStatus = visual?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = visual?.directives ?: emptyList(),
				viewMedia = media,
			)
		}
		5 -> {
			val result = client.fetch(PartRequest(userId)) as ProfileResult
			val profile = result.data.profile
			val skills = profile.toSkillItems()
			val writing = profile.section?.writing
			val initialSelection = skills.firstOrNull { it is ExperienceForSelect } ?: NoExperience
			// writingUrl starts blank alongside the other text fields.
			WritingOutputForm(
				mode = FormMode,
				title = "",
				recommendation = initialSelection,
				experienceOptions = skills,
				abstract = "",
				writingUrl = "",
				recommendationLinkPath = null,
				privacyStatus = writing?.privacyStatus ?: PrivacyStatus.UNKNOWN,
				directives = writing?.directives ?: emptyList(),
			)
		}
		6 -> {
			val result = client.fetch(BasicInfoRequest(userId)) as BasicInfoResult
			val info = result.data.basicInfo
			// A missing fullName, or a missing name inside it, yields NameParts("", ""). The same
			// rule applies to phoneticName and sei below.
			val fullName = info.fullName?.name?.let { NameParts(it.firstName, it.lastName) } ?: NameParts("", "")
			val phoneticName = info.phoneticName?.name?.let { NameParts(it.firstName, it.lastName) } ?: NameParts("", "")
			val sei = info.sei?.name?.let { NameParts(it.firstName, it.lastName) } ?: NameParts("", "")
			// The address is passed on as received, with no conversion.
			val address = info.address
			BasicInfoForm(
				fullName = fullName,
				sei = sei,
				phoneticName = phoneticName,
				address = address
			)
		}
		7 -> {
			// This request is built without the userId argument, unlike every other branch.
			val result = client.fetch(WillingnessRequest()) as WillingnessResult
			val data = result.data
			val willingness = data.jobSetting.detail.willingness
			// scoutSetting may be absent; then the status becomes NEVER.
			val scoutSetting = data.scoutSetting?.detail

			val scoutValue = willingness.scout ?: Willingness.NOTHING
			val meetingValue = willingness.meeting ?: Willingness.NOTHING
			val statusValue = scoutSetting?.status ?: ScoutStatus.NEVER
			// The disclosure scope is not read from the response; it always starts at ONLY_HR.
			val publicValue = DisclosureScope.ONLY_HR

			JobWillingnessDemandForm(
				scoutValue = scoutValue,
				meetingValue = meetingValue,
				status = statusValue,
				publicValue = publicValue,
			)
		}
		8 -> {
			// A null scout or meeting value becomes NOTHING, as in kind 7, but this branch reads
			// no scout setting or disclosure scope.
			val result = client.fetch(JobWillingnessRequest(userId)) as JobWillingnessResult
			val willingness = result.data.jobSetting.detail.willingness

			val scoutValue = willingness.scout ?: Willingness.NOTHING
			val meetingValue = willingness.meeting ?: Willingness.NOTHING

			JobWillingnessForm(
				scoutValue = scoutValue,
				meetingValue = meetingValue,
			)
		}
		9 -> {
			val result = client.fetch(LinkRequest(userId)) as LinkResult
			val linkSection = result.data.linkSection
			val content = linkSection.linkList.content
			val privacyStatus = linkSection.privacyStatus

			// Each item becomes an ExternalLink with its id wrapped in Id and its url passed as
			// both of the next two arguments.
			val links = content.items.map { ExternalLink(Id(it.link.id), it.link.url, it.link.url, ) }

			// A null viewSetting or settings gives an empty directive list.
			val profileViewSettingMap = linkSection.viewSetting?.settings?.directives ?: emptyList()

			val descriptionContent = linkSection.descriptionSection.content
			// Keeps the paragraph texts of only the first description section tagged
			// EXTERNAL_LINKS. If descriptions, sections, that section or its paragraphs are
			// missing, the list is empty.
			val descriptions =
				(descriptionContent.descriptions?.sections?.firstOrNull { it.section == AchievementSection.EXTERNAL_LINKS })
					?.paragraphs?.map { it.text } ?: listOf()

			// profileViewSetting always starts empty; the section's privacyStatus goes to
			// profileViewId and the directive list goes to links.
			LinkCollectionForm(
				externalLinks = links,
				profileViewSetting = emptyList(),
				profileViewId = privacyStatus,
				links = profileViewSettingMap,
				descriptions = descriptions,
			)
		}
		10 -> {
			val result = client.fetch(StatementRequest(userId)) as StatementResult
			val section = result.data.statementSection
			val statementPart = section.statement
			val descriptionSection = section.descriptionSection
			val quote = statementPart.quote
			val privacyStatus = statementPart.privacyStatus
			// If statementPart.links or its settings is null, linkPath is an empty list.
			val linkPath = statementPart.links?.settings?.directives ?: emptyList()
			// Uses the same first-match paragraph lookup as the link branch, keyed on
			// ContentSection.STATEMENT.
			val descriptions =
				(descriptionSection.content
					.descriptions?.sections
					?.firstOrNull { it.section == ContentSection.STATEMENT }
					?.paragraphs?.map { it.text }) ?: listOf()
			// The arguments are positional, so their order must follow StatementForm's parameter
			// order.
			StatementForm(quote, privacyStatus, linkPath, descriptions)
		}
		else -> {
			// Handles index 11 and every index outside 0 to 10.
			val result = client.fetch(TaglineRequest(userId)) as TaglineResult
			val section = result.data.introductionSection
			val introduction = section.introduction
			val descriptionSection = section.descriptionSection
			val tagline = introduction.tagline
			val twitterUrl = introduction.links
			// Takes the directives of introduction.links, or an empty list when links or its
			// settings is null.
			val twitterPath = twitterUrl?.settings?.directives ?: emptyList()
			// Uses the same first-match lookup, keyed on ContentSection.INTRODUCTION.
			val descriptions =
				(descriptionSection.content
					.descriptions?.sections
					?.firstOrNull { it.section == ContentSection.INTRODUCTION }
					?.paragraphs?.map { it.text })
					?: listOf()
			val githubUrl = introduction.githubUrl
			val privacyStatus = introduction.privacyStatus
			// The arguments are positional: tagline, githubUrl, privacyStatus, the directive list
			// and the descriptions, in that order.
			TaglineAndIntroductionForm(
				tagline,
				githubUrl,
				privacyStatus,
				twitterPath,
				descriptions
			)
		}
	}
}
