// The binding of a company home tab's values widget (HomeValuesView), which ViewBinderTask kind 0 binds.
package app.util3

typealias HomeValuesBinding = views.ProfileBinding
