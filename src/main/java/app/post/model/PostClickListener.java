/*
 * Routes a view click on a post block to PostController: kind 0 calls onBlockClick, and any other
 * kind calls onBlockSecondaryClick, both with the stored block and the clicked view.
 */
package app.post.model;

import android.view.View;

import com.milarex.android.visit.post.ui.post.PostController;

import app.post.action.PostBlock;

public final class PostClickListener implements View.OnClickListener {
   public final PostController controller;
   public final int kind;
   public final PostBlock post;

   public PostClickListener(PostController controller, PostBlock post, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.post = post;
   }

   @Override
   public final void onClick(View view) {
      // Every non-zero kind, not just 1, falls to the secondary handler.
      switch (this.kind) {
         case 0:
            PostController.onBlockClick(this.controller, this.post, view);
            return;
         default:
            PostController.onBlockSecondaryClick(this.controller, this.post, view);
            return;
      }
   }
}
