/*
 * Two stateless singletons, a list kind and a map kind, told apart only by identity.
 */
package app.serialization.kinds;

public final class StructureKinds extends StructureKindBase {
    public static final StructureKinds listKind;
    public static final StructureKinds mapKind;

    static {
        listKind = new StructureKinds();
        mapKind = new StructureKinds();
    }
}
