package app.graphql.schema;

public abstract class DeleteMitaZaPayload {
    /**
     * definition is final and is assigned once, below.
     */
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        // The literal is exactly the class name, DeleteMitaZaPayload.
        definition = new i4.P_2("DeleteMitaZaPayload", keyFields);
    }
}
