package app.api.fieldsets;

import gg.j_2;
import gg.u_2;

import java.util.Set;

abstract public class PostLinkFields {

	/**
	 * Only id and canonical_url are requested; the expanded set is u_2.r.
	 */
	public static final Set basicFields = j_2.t0(new String[]{"id", "canonical_url"});

	public static final u_2 expandedFields = u_2.r;
}
