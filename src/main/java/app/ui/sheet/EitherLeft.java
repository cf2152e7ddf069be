/*
 * A value wrapper around one Integer; equality, hashing and text all come from that value.
 */
package app.ui.sheet;

import app.compose.utils.SharedUtilsKt;

public final class EitherLeft extends SharedUtilsKt {
    public final Integer left;

    public EitherLeft(Integer left) {
        this.left = left;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // An identical reference skips the checks. Otherwise the other object must be an
        // EitherLeft whose left is equal.
        if (this != obj) {
            if (!(obj instanceof EitherLeft)) {
                return false;
            }
            EitherLeft eitherLeft = (EitherLeft) obj;
            if (!this.left.equals(eitherLeft.left)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.left.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // For example, a left of 3 prints as Left(left=3).
        return "Left(left=" + this.left + ")";
    }
}
