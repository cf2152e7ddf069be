/*
 * Nine singleton primitive kinds, each created once at class load. They carry no data, so they can
 * be told apart only by object identity.
 */
package app.serialization.kinds;

public final class PrimitiveKinds extends PrimitiveKindBase {
    public static final PrimitiveKinds bool;
    public static final PrimitiveKinds byteKind;
    public static final PrimitiveKinds charKind;
    public static final PrimitiveKinds doubleKind;
    public static final PrimitiveKinds floatKind;
    public static final PrimitiveKinds intKind;
    public static final PrimitiveKinds longKind;
    public static final PrimitiveKinds shortKind;
    public static final PrimitiveKinds string;

    static {
        bool = new PrimitiveKinds();
        byteKind = new PrimitiveKinds();
        charKind = new PrimitiveKinds();
        shortKind = new PrimitiveKinds();
        intKind = new PrimitiveKinds();
        longKind = new PrimitiveKinds();
        floatKind = new PrimitiveKinds();
        doubleKind = new PrimitiveKinds();
        string = new PrimitiveKinds();
    }
}
