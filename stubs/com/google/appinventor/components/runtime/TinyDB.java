// Stand-in for App Inventor's TinyDB: a namespace is the file tinydb/<Namespace>.properties under app.data.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class TinyDB implements Component {
   /**
    * Starts null here, unlike App Inventor's TinyDB1 default, so ClearTag before Namespace looks
    * for null.properties.
    */
   private String namespace;

   public TinyDB(Form container) {
   }

   public void Namespace(String namespace) {
      this.namespace = namespace;
   }

   public void ClearTag(String tag) throws IOException {
      Path file = Path.of(System.getProperty("app.data", "app-data"), "tinydb", namespace + ".properties");
      if (!Files.exists(file)) {
         return;
      }
      Properties tags = new Properties();
      try (Reader in = Files.newBufferedReader(file)) {
         tags.load(in);
      }
      tags.remove(tag);
      try (Writer out = Files.newBufferedWriter(file)) {
         tags.store(out, null);
      }
   }
}
