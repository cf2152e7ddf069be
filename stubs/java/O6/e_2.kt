// Stand-in for material's EdgeTreatment (a straight edge, the builder's default) under its
// minified name O6.e_2; R8 merged it with other classes, and the int picks the role (0: the edge).
package O6

import com.google.android.material.shape.EdgeTreatment

open class e_2(@JvmField val kind: Int) : EdgeTreatment()
