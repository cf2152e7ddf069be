// Stand-in for a generated view binding R8 merged into O.s_2: root is the inflated layout's root,
// view the bound child (MainActivity's job badge: the badge layout and its BadgeView).
package O

class s_2(@JvmField val root: Any, @JvmField val kind: Int, @JvmField val view: Any)
