/*
 * Describes one unstyled block row for an Epoxy list. It creates a PostItemBlockUnstyledView in
 * code and binds its AcademicFields text. On rebind it compares against the previous model, so
 * setText runs only when the text changed. equals and hashCode add the text to whatever the
 * superclass compares.
 */
package app.post.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public final class PostItemBlockUnstyledModel extends com.airbnb.epoxy.B_2 implements com.airbnb.epoxy.N_2 {
   public final BitSet assignedFields = new BitSet(1);
   /**
    * May be null; the bind, equals and hash code all treat null as a distinct value.
    */
   public AcademicFields text;

   @Override
   public final void a(int position, Object view) {
   }

   @Override
   public final void b(int position, Object view) {
   }

   @Override
   public final void d(Object view) {
      ((PostItemBlockUnstyledView) view).setText(this.text);
   }

   @Override
   public final void e(Object view, com.airbnb.epoxy.B_2 previousModel) {
      PostItemBlockUnstyledView itemView = (PostItemBlockUnstyledView) view;
      // A previous model of another type gives nothing to diff against, so the text is always set.
      if (!(previousModel instanceof PostItemBlockUnstyledModel)) {
         itemView.setText(this.text);
      } else {
         PostItemBlockUnstyledModel previous = (PostItemBlockUnstyledModel) previousModel;
         AcademicFields current = this.text;
         AcademicFields previousText = previous.text;
         // Null-safe inequality: setText runs when exactly one side is null or the two texts
         // differ by equals. For example, null followed by a value triggers it, while null
         // followed by null does not.
         if (current != null ? !current.equals(previousText) : previousText != null) {
            itemView.setText(this.text);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof PostItemBlockUnstyledModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         PostItemBlockUnstyledModel that = (PostItemBlockUnstyledModel) other;
         that.getClass();
         AcademicFields current = this.text;
         AcademicFields otherText = that.text;
         if (current != null ? !current.equals(otherText) : otherText != null) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final View g(ViewGroup parent) {
      // The view is built in code from the parent's context rather than inflated, which is why h()
      // below refuses to supply a layout resource.
      PostItemBlockUnstyledView view = new PostItemBlockUnstyledView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int h() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      AcademicFields current = this.text;
      // Adds the hash of the text's block, or 0 for null text, to the scaled superclass hash.
      return result + (current != null ? current.block.hashCode() : 0);
   }

   @Override
   public final int i(int totalSpanCount, int position, int itemCount) {
      // Returns the full span count, so the row covers every column at every position.
      return totalSpanCount;
   }

   @Override
   public final int j() {
      return 0;
   }

   @Override
   public final com.airbnb.epoxy.B_2 k(long id) {
      super.k(id);
      return this;
   }

   @Override
   public final void r(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
   }

   @Override
   public final void s(int visibilityState, Object view) {
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PostItemBlockUnstyledModel_{");
      StringBuilder part = builder.append("text_PostContentBlockSpannableText");
      part.append("=");
      part.append(this.text);
      part = builder.append("}");
      part.append(super.toString());
      return builder.toString();
   }

   @Override
   public final void u(Object view) {
   }
}
