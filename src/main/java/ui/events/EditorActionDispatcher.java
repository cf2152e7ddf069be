/*
 * One editor action listener shared by three screens: kind picks the screen and the cast applied
 * to target. The listener returns true only when actionId matches that screen's IME action, and
 * any other key leaves the event to the default handling.
 */
package ui.events;

import android.view.KeyEvent;
import android.widget.TextView;

import app.login.LoginEvent;

import com.milarex.android.visit.onboarding.ui.view.EmailSignupNameTextInputLayout;
import com.milarex.android.visit.onboarding.ui.welcome.PasswordDialogFragment;
import com.milarex.android.visit.settings.ui.changeemail.ChangeEmailDialogFragment;

// Shared editor action listener; kind selects the screen it serves.
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
   /**
    * 0 means the change email dialog, 1 the email signup name field, and any other value the
    * password dialog.
    */
   public final int kind;
   /**
    * Its runtime type must fit the kind; a mismatch throws ClassCastException when the matching
    * action arrives.
    */
   public final Object target;

   public EditorActionDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      int kind = this.kind;
      Object target = this.target;
      // Returning false lets TextView run its default behaviour for actions this listener ignores.
      boolean handled = false;
      switch(kind) {
         case 0:
            // IME "done"
            if(actionId == 6) {
               ((Database)((ChangeEmailDialogFragment)target).viewModel.getValue()).dispatch(FetchException.DEFAULT);
               handled = true;
            }
            break;
         case 1:
            // IME "next"
            if(actionId == 5) {
               ((EmailSignupNameTextInputLayout)target).getLastEditText().requestFocus();
               handled = true;
            }
            break;
         // Covers kind 2 and every other value outside 0 and 1.
         default:
            // IME "go"
            if(actionId == 2) {
               ((PasswordDialogFragment)target).getEventHandler().dispatch(LoginEvent.SUBMIT);
               handled = true;
            }
      }

      return handled;
   }
}
