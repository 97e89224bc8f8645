// Stand-in for App Inventor's RetValManager, which sends errors to the Companion: prints them to standard error.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
   public static void sendError(String error) {
      System.err.println(error);
   }
}
