/*
 * Routes list callbacks for post rows to static PostController handlers, with one instance per
 * kind. The kind picks the handler and also the model and object classes the arguments are cast
 * to. An instance must therefore be attached only to models of the matching type, or the cast
 * throws ClassCastException. Each handler receives the controller, the typed model and object, and
 * the position.
 */
package app.post.model;

import android.view.View;

import com.milarex.android.visit.post.ui.post.PostController;

import postitems.PostActionModel;
import postitems.PostActionView;
import postitems.PostBannerModel;
import postitems.PostBannerView;
import postitems.PostButtonModel;
import postitems.PostButtonView;
import postitems.PostCardModel;
import postitems.PostCardView;
import postitems.PostLinkModel;
import postitems.PostLinkView;
import postitems.PostSectionModel;
import postitems.PostSectionView;
import postitems.PostTagModel;
import postitems.PostTagView;

public final class PostModelCallbacks implements com.airbnb.epoxy.b0_2 {
   public final PostController controller;
   public final int kind;

   public PostModelCallbacks(PostController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   /**
    * The bind path handles two shapes only: kind 1 sends a section model and view to
    * onSectionBound, and every other kind, including 0 and 2, is cast as a card for onCardBound.
    */
   public void dispatchBind(int position, com.airbnb.epoxy.B_2 model, Object boundObject) {
      switch (this.kind) {
         case 1: {
            PostSectionModel sectionModel = (PostSectionModel) model;
            PostSectionView sectionView = (PostSectionView) boundObject;
            PostController.onSectionBound(this.controller, sectionModel, sectionView, position);
            return;
         }
         default: {
            PostCardModel cardModel = (PostCardModel) model;
            PostCardView cardView = (PostCardView) boundObject;
            PostController.onCardBound(this.controller, cardModel, cardView, position);
            return;
         }
      }
   }

   /**
    * Click path: kinds 0, 2, 3, 4, 6, 7, 8 and 9 each have their own case, and any other kind,
    * such as 1 or 5, is handled as a secondary action click.
    */
   @Override
   public void k(com.airbnb.epoxy.B_2 model, Object clickedObject, View view, int position) {
      switch (this.kind) {
         case 0: {
            PostActionModel actionModel = (PostActionModel) model;
            PostActionView actionView = (PostActionView) clickedObject;
            PostController.onActionClick(this.controller, actionModel, actionView, view, position);
            return;
         }
         // Kinds 2 and 3 use the same link casts and differ only in primary versus secondary
         // handler; kinds 7 and 8 pair the same way for buttons.
         case 2: {
            PostLinkModel linkModel = (PostLinkModel) model;
            PostLinkView linkView = (PostLinkView) clickedObject;
            PostController.onLinkClick(this.controller, linkModel, linkView, view, position);
            return;
         }
         case 3: {
            PostLinkModel linkModel = (PostLinkModel) model;
            PostLinkView linkView = (PostLinkView) clickedObject;
            PostController.onLinkSecondaryClick(this.controller, linkModel, linkView, view, position);
            return;
         }
         case 4: {
            PostBannerModel bannerModel = (PostBannerModel) model;
            PostBannerView bannerView = (PostBannerView) clickedObject;
            PostController.onBannerClick(this.controller, bannerModel, bannerView, view, position);
            return;
         }
         case 6: {
            PostTagModel tagModel = (PostTagModel) model;
            PostTagView tagView = (PostTagView) clickedObject;
            PostController.onTagClick(this.controller, tagModel, tagView, view, position);
            return;
         }
         case 7: {
            PostButtonModel buttonModel = (PostButtonModel) model;
            PostButtonView buttonView = (PostButtonView) clickedObject;
            PostController.onButtonClick(this.controller, buttonModel, buttonView, view, position);
            return;
         }
         case 8: {
            PostButtonModel buttonModel = (PostButtonModel) model;
            PostButtonView buttonView = (PostButtonView) clickedObject;
            PostController.onButtonSecondaryClick(this.controller, buttonModel, buttonView, view, position);
            return;
         }
         // Unlike the other cases, the clicked object here is cast to the U_2 holder type rather
         // than to a view class.
         case 9: {
            PostGroupModel groupModel = (PostGroupModel) model;
            com.airbnb.epoxy.U_2 holder = (com.airbnb.epoxy.U_2) clickedObject;
            PostController.onGroupClick(this.controller, groupModel, holder, view, position);
            return;
         }
         // The fallback assumes action models, so pairing it with a kind whose model is anything
         // else fails at the cast.
         default: {
            PostActionModel actionModel = (PostActionModel) model;
            PostActionView actionView = (PostActionView) clickedObject;
            PostController.onActionSecondaryClick(this.controller, actionModel, actionView, view, position);
            return;
         }
      }
   }
}
