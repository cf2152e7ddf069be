/*
 * Follows the same model pattern as the unstyled block, for a cover image. It builds a
 * PostItemCoverImageView in code and pushes its CoverImageData through setModel. On rebind it
 * skips setModel when the previous model of this type held equal data. equals and hashCode fold in
 * the data on top of the superclass's checks.
 */
package app.post.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public final class PostItemCoverImageModel extends com.airbnb.epoxy.B_2 implements com.airbnb.epoxy.N_2 {
   public final BitSet assignedFields = new BitSet(1);
   /**
    * Nullable; null compares equal only to null and hashes to 0.
    */
   public CoverImageData model;

   @Override
   public final void a(int position, Object view) {
   }

   @Override
   public final void b(int position, Object view) {
   }

   @Override
   public final void d(Object view) {
      ((PostItemCoverImageView) view).setModel(this.model);
   }

   @Override
   public final void e(Object view, com.airbnb.epoxy.B_2 previousModel) {
      PostItemCoverImageView itemView = (PostItemCoverImageView) view;
      // Any other previous model type forces a full set, since there is no old data to compare
      // against.
      if (!(previousModel instanceof PostItemCoverImageModel)) {
         itemView.setModel(this.model);
      } else {
         PostItemCoverImageModel previous = (PostItemCoverImageModel) previousModel;
         CoverImageData current = this.model;
         CoverImageData previousData = previous.model;
         // The data counts as changed when it is unequal by CoverImageData.equals or when only one
         // side is null. For example, old data A followed by new data equal to A leaves the view
         // untouched.
         if (current != null ? !current.equals(previousData) : previousData != null) {
            itemView.setModel(this.model);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof PostItemCoverImageModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         PostItemCoverImageModel that = (PostItemCoverImageModel) other;
         that.getClass();
         CoverImageData current = this.model;
         CoverImageData otherData = that.model;
         if (current != null ? !current.equals(otherData) : otherData != null) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final View g(ViewGroup parent) {
      PostItemCoverImageView view = new PostItemCoverImageView(parent.getContext());
      // Layout params are set here because the view is never inflated from a resource, and h()
      // throws for that path.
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
      CoverImageData current = this.model;
      // Combines the data's own hash, or 0 for null, with the scaled superclass hash.
      return result + (current != null ? current.hashCode() : 0);
   }

   @Override
   public final int i(int totalSpanCount, int position, int itemCount) {
      // Returning totalSpanCount makes the cover fill a whole row when the list is laid out in a
      // grid.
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
      builder.append("PostItemCoverImageModel_{");
      StringBuilder part = builder.append("model_Model");
      part.append("=");
      part.append(this.model);
      part = builder.append("}");
      part.append(super.toString());
      return builder.toString();
   }

   @Override
   public final void u(Object view) {
   }
}
