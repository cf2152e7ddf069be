/*
 * Each invoke builds a new paging source over the membership sections of one company. The SQL
 * yields one row per section-member pair: the inner joins drop sections without members and
 * members missing from UserProfileMini. Rows follow the section's sort time first and then the
 * member's sort time in the join table. Columns are aliased with membership_section_ and member_
 * prefixes. The query, the store, its database and the table list all go to
 * MembershipSectionPagingSource together.
 */
package app.membership;

import com.milarex.android.visit.data.database.VisitDatabase_Impl;

import app.data.MembershipSectionPagingSource;
import app.data.MembershipSectionQueries;
import app.data.MembershipSectionStore;

import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

public final class MembershipSectionQuery implements Function0 {
    public final MembershipSectionQueries dao;
    public final long companyId;

    public MembershipSectionQuery(MembershipSectionQueries membershipSectionQueries, long j) {
        this.dao = membershipSectionQueries;
        this.companyId = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // dao.store must be a MembershipSectionStore; any other type throws ClassCastException
        // here.
        MembershipSectionStore store = (MembershipSectionStore) this.dao.store;
        TreeMap treeMap = D2.C_2.z;
        // The SQL's only ? is the companyId filter. The unqualified names companyId,
        // membershipSectionId and memberId must each belong to a single joined table, or the query
        // is ambiguous.
        D2.C_2 a = D2.E_2.a(1, "\n        SELECT \n          membership_sections.id as membership_section_id,\n          membership_sections.companyId as membership_section_companyId,\n          membership_sections.name as membership_section_name,\n          membership_sections.date as membership_section_date,\n          membership_sections.nanoTimeForSorting as membership_section_nanoTimeForSorting,\n          UserProfileMini.user_id as member_user_id,\n          UserProfileMini.user_name as member_user_name,\n          UserProfileMini.user_position as member_user_position,\n          UserProfileMini.user_avatar as member_user_avatar,\n          UserProfileMini.user_facebookUid as member_user_facebookUid,\n          UserProfileMini.profile_userId as member_profile_userId,\n          UserProfileMini.profile_cover_post_id as member_profile_cover_post_id,\n          UserProfileMini.profile_cover_post_canonical_url as member_profile_cover_post_canonical_url\n        FROM membership_sections\n        JOIN membership_section_member_join ON membership_sections.id = membershipSectionId\n        JOIN UserProfileMini ON memberId = UserProfileMini.user_id\n        WHERE companyId = ?\n        ORDER BY \n          membership_sections.nanoTimeForSorting ASC,\n          membership_section_member_join.nanoTimeForSorting ASC\n        ");
        a.L(this.companyId, 1);
        // These are exactly the three tables the SQL reads.
        String[] strArr = {"membership_sections", "membership_section_member_join", "UserProfileMini"};
        VisitDatabase_Impl databaseImpl = (VisitDatabase_Impl) store.databaseImpl;
        return new MembershipSectionPagingSource(store, a, databaseImpl, strArr);
    }
}
