/*
 * An empty abstract SerialKind subtype with no members of its own.
 */
package app.serialization.kinds;

import kotlinx.serialization.descriptors.SerialKind;

public abstract class ContextualKindBase extends SerialKind {
}
