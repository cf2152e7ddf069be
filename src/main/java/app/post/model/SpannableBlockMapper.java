/*
 * Converts a PostState's blocks into a list of AcademicFields, one per block in order. Each entry
 * pairs the block with a SpannableString for text blocks, or with null for other blocks. Results
 * are stored in the view model's spanCache keyed by block, so only uncached blocks are styled.
 * Style ranges and links give offsets and lengths in code points, which are turned into char
 * indices before spans are set.
 */
package app.post.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.post.action.InlineStyleRange;
import app.post.action.Link;
import app.post.action.PostBlock;
import app.post.action.PostState;
import app.post.action.TextBlock;

import collections.CollectionUtils;
import coroutines.SuspendLambda;
import coroutines.core.CoroutineScope;
import coroutines.core.IllegalStateError;
import response.util.CoroutineSingletons;
import results.ResultKt;
import spans.LinkSpan;

public final class SpannableBlockMapper extends SuspendLambda implements Function2 {
   public final PostState $content;
   public final PostViewModel $viewModel;

   public SpannableBlockMapper(PostState content, PostViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.$content = content;
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SpannableBlockMapper(this.$content, this.$viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SpannableBlockMapper) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.buildRepeatPattern(result);
      Iterable blocks = (Iterable) this.$content.blocks;
      ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(blocks, 10));

      for (PostBlock block : (Iterable<PostBlock>) blocks) {
         LinkedHashMap cache = this.$viewModel.spanCache;
         Object cached = cache.get(block);
         // A cache hit skips all styling. The lookup uses the block's equals, so an equal block
         // from a newer state reuses the old spans.
         if (cached == null) {
            SpannableString spannable;
            if (block instanceof TextBlock) {
               TextBlock textBlock = (TextBlock) block;
               spannable = SpannableString.valueOf(textBlock.getText());

               for (InlineStyleRange range : (List<InlineStyleRange>) textBlock.getStyleRanges()) {
                  String text = textBlock.getText();
                  int offset = range.offset;
                  int length = range.length;
                  // Converts code points to char indices: for text that starts with one surrogate
                  // pair, offset 1 maps to char index 2.
                  int start = text.offsetByCodePoints(0, offset);
                  int end;
                  try {
                     end = text.offsetByCodePoints(start, length);
                  } catch (IndexOutOfBoundsException e) {
                     end = text.length();
                  }

                  // Ordinals 0 to 4 of the range's style map to StyleSpan(1), a monospace
                  // TypefaceSpan, StyleSpan(2), StrikethroughSpan and UnderlineSpan; any other
                  // ordinal throws IllegalStateError.
                  int ordinal = range.style.ordinal();
                  CharacterStyle style;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              if (ordinal != 4) {
                                 throw new IllegalStateError(false, 19);
                              }
                              style = new UnderlineSpan();
                           } else {
                              style = new StrikethroughSpan();
                           }
                        } else {
                           style = new StyleSpan(2);
                        }
                     } else {
                        style = new TypefaceSpan("monospace");
                     }
                  } else {
                     style = new StyleSpan(1);
                  }

                  // Each span is a new object, so ranges that overlap or repeat add separate spans
                  // rather than replacing one another.
                  spannable.setSpan(style, start, end, 17);
               }

               for (Link link : (List<Link>) textBlock.getLinks()) {
                  String text = textBlock.getText();
                  int offset = link.offset;
                  int length = link.length;
                  int start = text.offsetByCodePoints(0, offset);
                  int end;
                  try {
                     end = text.offsetByCodePoints(start, length);
                  } catch (IndexOutOfBoundsException e) {
                     end = text.length();
                  }

                  // Links use the same code-point conversion and clamping and are applied after
                  // the style ranges, each carrying its URL in a LinkSpan.
                  spannable.setSpan(new LinkSpan(link.url), start, end, 17);
               }
            } else {
               // Non-text blocks still get a list entry and a cache slot, just with no spannable.
               spannable = null;
            }

            cached = new AcademicFields(block, spannable);
            cache.put(block, cached);
         }

         list.add((AcademicFields) cached);
      }

      return list;
   }
}
