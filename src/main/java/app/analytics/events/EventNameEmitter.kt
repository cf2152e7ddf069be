/*
 * A single callable whose behaviour is fixed by the constructor's kind: invoke runs one when
 * branch, and most branches cast the argument to a string callback and pass it one fixed table
 * name. Because kind never changes, one instance always emits the same name, and different kinds
 * can share a name; for example, kinds 0 and 1 both give CurrentUserPremiumUserSubscriptionStatus.
 * The result of invoke is the value of the branch's last expression: Unit from the callback, or
 * the value read in kind 6.
 */
package app.analytics.events

/**
 * Emits the affected table name to the given listener, selected by [kind];
 * kind 6 instead reads the first column of a cursor row as a non-null Long.
 */
public class EventNameEmitter(@JvmField val kind: Int) : Function1<Any?, Any?> {
  /**
   * p1 must suit the branch. For the emit kinds it must be a Function1, or the cast throws
   * ClassCastException. The String and Unit type arguments are erased and not checked by the cast,
   * so a callback with another parameter type fails only once it is invoked.
   */
  override fun invoke(p1: Any?): Any? = when(kind) {
      0-> {
          // The callback's Unit return becomes the result of invoke for this and every other emit
          // branch.
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("CurrentUserPremiumUserSubscriptionStatus")
      }
      1-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("CurrentUserPremiumUserSubscriptionStatus")
      }
      2-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("DiscoverPoll")
      }
      3-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("DiscoverPoll")
      }
      4-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("DiscoverSection")
      }
      5-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("DiscoverSection")
      }
      6-> {
          val cursor = (p1 as u3.a_2)
          // The !! turns a null from b(0) into a NullPointerException, so kind 6 never returns
          // null.
          cursor.b(0)!!
      }
      7-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("FlowProfilePromptImpression")
      }
      8-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("MeetupConfiguration")
      }
      9-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("MessageDraft")
      }
      10-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("MessageDraft")
      }
      11-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("MessagePageInfo")
      }
      12-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("MessagePageInfo")
      }
      13-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Message")
      }
      14-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Message")
      }
      15-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Message")
      }
      16-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Message")
      }
      17-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Message")
      }
      18-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("NotificationPageInfo")
      }
      19-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("NotificationPageInfo")
      }
      20-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Notification")
      }
      21-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("Notification")
      }
      22-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PageInfo")
      }
      23-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PageInfo")
      }
      24-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostConversion")
      }
      25-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostDiscoverSection")
      }
      26-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostDiscoverSection")
      }
      27-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostLikeButtonCoachMarkShowCount")
      }
      28-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostPageInfo")
      }
      else-> {
          val emit = (p1 as Function1<String, Unit>)
          emit.invoke("PostPageInfo")
      }
  }
}
