// Stand-in for material's RoundedCornerTreatment under its minified name O6.j_2 (the corner the
// shape appearance builder uses by default).
package O6

import com.google.android.material.shape.RoundedCornerTreatment

open class j_2 : RoundedCornerTreatment()
