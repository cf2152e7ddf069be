// The binding of a social profile icon (SocialProfileIconView): the same single-view binding class
// (root, kind, view) as app.util3.ReportFormUrlUseCase.
package viewbindings

typealias SocialProfileIconBinding = app.util3.ReportFormUrlUseCase
