// Stand-in for App Inventor's Form, the screen (an Android Activity there): plain Java, no Android.
package com.google.appinventor.components.runtime;

public abstract class Form implements Component {
   boolean closed;

   /**
    * Prints the title, where App Inventor's Form shows it as the screen title.
    */
   public void Title(String title) {
      System.out.println(title);
   }

   public void onCreate() throws Throwable {
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         finishActivity();
      }
   }

   public void finishActivity() {
      closed = true;
   }

   public abstract void $define() throws Throwable;

   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
