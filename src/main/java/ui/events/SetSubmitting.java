/*
 * An Action carrying one boolean that says whether a submit is in progress. It compares, hashes
 * and prints by that flag alone, so two instances with the same flag are interchangeable.
 */
package ui.events;

import textformat.ParseHelper;

public final class SetSubmitting extends Action {
   public final boolean isSubmitting;

   public SetSubmitting(boolean isSubmitting) {
      this.isSubmitting = isSubmitting;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SetSubmitting)) {
         return false;
      } else {
         SetSubmitting action = (SetSubmitting)other;
         // Any two SetSubmitting values with the same flag are equal, for example
         // SetSubmitting(true) and another SetSubmitting(true).
         return this.isSubmitting == action.isSubmitting;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode maps true to 1231 and false to 1237.
      return Boolean.hashCode(this.isSubmitting);
   }

   @Override
   public final String toString() {
      return ParseHelper.appendBooleanAndClose(new StringBuilder("SetSubmitting(isSubmitting="), this.isSubmitting, ")");
   }
}
