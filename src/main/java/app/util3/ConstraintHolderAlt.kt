// The counted row that ViewBinderTask kind 12 binds (its "onClick" and "count" props).
package app.util3

typealias ConstraintHolderAlt = views.ProfileBinding
