/*
 * Handles clicks on a PostFragment by reading the current PostState from the fragment view model's
 * store at click time, so each click acts on the latest post and conversion in the store.
 */
package app.post.model;

import android.view.View;

import com.milarex.android.visit.post.ui.post.PostFragment;

import java.util.ArrayList;

import app.analytics.events.Post;
import app.analytics.events.PostConversion;
import app.analytics.events.PostId;
import app.analytics.events.ProjectId;
import app.helpers.AppUtils;
import app.post.action.PostState;
import app.profile.action.Analytics;
import app.profile.action.ProjectAnalyticsEvent;
import app.ui.ProjectApplyRequest;
import app.ui.helpers.ClipKt;
import jobs.PendingJobs;

/**
 * Kind 0 navigates up and kind 1 opens the project apply flow. Any other kind passes the post's id
 * and like state to dispatchSelection.
 */
public final class PostFragmentClickListener implements View.OnClickListener {
   public final PostFragment fragment;
   public final int kind;

   public PostFragmentClickListener(PostFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PostFragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            ClipKt.navController(fragment).navigateUp();
            return;
         }
         case 1: {
            // Nothing happens unless the state already holds a post.
            Post post = ((PostState) fragment.getViewModel().store.getValue()).post;
            if (post != null) {
               PostId postId = post.id;
               PostConversion conversion = ((PostState) fragment.getViewModel().store.getValue()).postConversion;
               // A post without a conversion also ends silently, because the apply request needs
               // both the post id and the conversion's project id.
               if (conversion != null) {
                  ProjectId projectId = conversion.projectId;
                  ArrayList pendingEntries = PendingJobs.entries;
                  long projectValue = projectId.getValue();
                  // The tracking event is sent before navigation and carries the same project
                  // value that goes into the request.
                  Analytics.track(new ProjectAnalyticsEvent(projectValue));
                  // The request takes the project value and the post id value, with null as its
                  // third argument, and the two trailing nulls go to navigateToDeepLink.
                  AppUtils.navigateToDeepLink(ClipKt.navController(fragment), new ProjectApplyRequest(projectValue, postId.getValue(), null), null, null);
               }
            }
            return;
         }
         default: {
            Post post = ((PostState) fragment.getViewModel().store.getValue()).post;
            if (post != null) {
               fragment.dispatchSelection(post.id, post.isLiked());
            }
            return;
         }
      }
   }
}
