package app.membership

import O5.b_2

/**
 * The module of Play Core's update component: the source its bindings read the app's context from.
 */
class ComponentModule(@JvmField val source: b_2)
