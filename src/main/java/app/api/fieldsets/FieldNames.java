package app.api.fieldsets;

import java.util.Collections;
import java.util.Set;

/** The fields of a member that the app reads (MemberApiEntity: user_id, name); GroupFields asks for them under "members.". */
public abstract class FieldNames {
    public static final Set basicFields = Set.of("user_id", "name");
    public static final Set expandedFields = Collections.emptySet();
}
