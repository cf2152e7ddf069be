// The sheet with a title-and-submit bar that ProfileItemBinder kind 24 binds ("onNotNowClick",
// "onSubmitClick", "submitTextResId", "titleResId").
package app.util3

typealias NestedScrollBinding = nodes.InputSheetNode
