// Stand-in for Kawa's gnu.mapping.Symbol: an interned name, so that one name is one key.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Symbol {
   private static final Map<String, Symbol> symbols = new HashMap<>();
   private final String name;

   private Symbol(String name) {
      this.name = name;
   }

   public static Symbol valueOf(String name) {
      return symbols.computeIfAbsent(name, Symbol::new);
   }

   @Override
   public String toString() {
      return name;
   }
}
