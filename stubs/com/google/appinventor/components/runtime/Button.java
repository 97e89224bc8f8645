// Stand-in for App Inventor's Button: shows its text in brackets; Click() is a tap.
package com.google.appinventor.components.runtime;

public class Button implements Component {
   public Button(Form container) {
   }

   public void Text(String text) {
      System.out.println("[" + text + "]");
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }
}
