// The host, standing in for the phone: starts the settings screen, then reads one user action a line
// from standard input until the input ends or the screen closes.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import io.zaldatec.mpolas899.MY_Browser.settingsScreen;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class Phone {
   public static void main(String[] args) throws Throwable {
      settingsScreen screen = new settingsScreen();
      screen.onCreate();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String line;
      while (!((Form) screen).closed && (line = in.readLine()) != null) {
         // "back", a button's name, or a notifier's name and the button of its dialog
         String[] words = line.trim().split(" ", 2);
         Object component = screen.lookupInFormEnvironment(Symbol.valueOf(words[0]));
         if (line.trim().equals("back")) {
            screen.onBackPressed();
         } else if (component instanceof Button button && words.length == 1) {
            button.Click();
         } else if (component instanceof Notifier notifier && words.length == 2 && notifier.dialog.contains(words[1])) {
            notifier.dialog = List.of();
            notifier.AfterChoosing(words[1]);
         } else {
            System.out.println(line + " is not on the screen");
         }
      }
   }
}
