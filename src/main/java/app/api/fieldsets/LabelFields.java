/*
 * Holds the label field set built from id and label, with nestedFields taken from u_2.r.
 */
package app.api.fieldsets;

import gg.j_2;
import gg.u_2;

import java.util.Set;

abstract public class LabelFields {

	public static final Set fields = j_2.t0(new String[]{"id", "label"});

	public static final u_2 nestedFields = u_2.r;
}
