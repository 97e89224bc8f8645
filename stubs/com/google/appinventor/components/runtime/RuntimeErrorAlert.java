// Stand-in for App Inventor's RuntimeErrorAlert: prints the alert instead of showing a dialog.
package com.google.appinventor.components.runtime;

public class RuntimeErrorAlert {
   public static void alert(Object context, String message, String title, String buttonText) {
      System.out.println(title + ": " + message + " [" + buttonText + "]");
   }
}
