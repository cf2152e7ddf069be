// The suggested skill row of the add skill dialog.
package app.profile.ui2

typealias SkillSuggestionItemModel = models.SuggestedSkillModel
