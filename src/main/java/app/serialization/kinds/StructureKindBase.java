/*
 * An empty abstract SerialKind base that the StructureKinds singletons extend.
 */
package app.serialization.kinds;

import kotlinx.serialization.descriptors.SerialKind;

public abstract class StructureKindBase extends SerialKind {
}
