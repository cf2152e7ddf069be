/*
 * Creates the static definition once at class load from the type name and gg.s_2.r.
 */
package app.graphql.schema;

public abstract class PremiumMembershipUserPlanSubscriptionStatus {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("PremiumMembershipUserPlanSubscriptionStatus", keyFields);
    }
}
