// Stand-in for App Inventor's Label: shows its text on standard output.
package com.google.appinventor.components.runtime;

public class Label implements Component {
   public Label(Form container) {
   }

   public void Text(String text) {
      System.out.println(text);
   }
}
