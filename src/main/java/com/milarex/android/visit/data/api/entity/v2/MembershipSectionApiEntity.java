package com.milarex.android.visit.data.api.entity.v2;

import java.util.List;

/** One section of a company's members page (a team) with its members; read by Moshi's reflective adapter. */
public final class MembershipSectionApiEntity {
    public final long id;
    public final String name;
    public final List<MemberApiEntity> members;

    public MembershipSectionApiEntity(long id, String name, List<MemberApiEntity> members) {
        this.id = id;
        this.name = name;
        this.members = members;
    }

    /** The members, as a paging check over the sections reads them. */
    public List<MemberApiEntity> getItems() {
        return members;
    }
}
