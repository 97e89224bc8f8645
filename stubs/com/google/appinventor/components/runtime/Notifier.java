// Stand-in for App Inventor's Notifier: shows its dialogs and alerts on standard output.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class Notifier implements Component {
   // The buttons of the dialog on the screen, empty when none is.
   List<String> dialog = List.of();

   public Notifier(Form container) {
   }

   /**
    * Ignored here; in App Inventor it sets alert duration.
    */
   public void NotifierLength(int length) {
   }

   public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
      dialog = new ArrayList<>(List.of(button1Text, button2Text));
      if (cancelable) {
         dialog.add("Cancel");
      }
      System.out.println(title + ": " + message + " [" + String.join("] [", dialog) + "]");
   }

   public void ShowAlert(String notice) {
      System.out.println(notice);
   }

   public void AfterChoosing(String choice) {
      EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
   }
}
