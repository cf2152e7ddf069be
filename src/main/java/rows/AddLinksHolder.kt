// The binding of the "add links" row (AddLinksView builds it): the single-view binding class
// app.util3.ReportFormUrlUseCase, whose bound view is the label.
package rows

typealias AddLinksHolder = app.util3.ReportFormUrlUseCase
