// Stand-in for App Inventor's WebViewer: draws no page; its cache and cookies are files under app.data.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public class WebViewer implements Component {
   public WebViewer(Form container) {
   }

   /**
    * Ignored in this stub, whereas App Inventor's WebViewer shows or hides its view.
    */
   public void Visible(boolean visible) {
   }

   public void ClearCaches() throws IOException {
      Path cache = file("cache");
      if (Files.isDirectory(cache)) {
         try (Stream<Path> paths = Files.walk(cache)) {
            paths.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(cache)).forEach(path -> path.toFile().delete());
         }
      }
   }

   public void ClearCookies() throws IOException {
      Files.deleteIfExists(file("cookies"));
   }

   private static Path file(String name) {
      return Path.of(System.getProperty("app.data", "app-data"), "webviewer", name);
   }
}
