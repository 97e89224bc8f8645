// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its frame reaches by selector number.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
   public final ModuleBody module;
   public final int selector;

   public ModuleMethod(ModuleBody module, int selector) {
      this.module = module;
      this.selector = selector;
   }

   /** Matches the arguments with the frame's matchN, then runs its applyN on what the match kept. */
   public Object applyN(Object... args) throws Throwable {
      CallContext context = new CallContext();
      // Only 0, 1, 2 or 4 arguments work here; Kawa's also takes 3 or more.
      int code = switch (args.length) {
         case 0 -> module.match0(this, context);
         case 1 -> module.match1(this, args[0], context);
         case 2 -> module.match2(this, args[0], args[1], context);
         case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
         default -> throw ModuleBody.wrongCount(this);
      };
      if (code != 0) {
         // The low bits number the argument that does not match.
         int number = code & 0xffff;
         throw new WrongType(null, "procedure " + selector, number, args[number - 1]);
      }
      return switch (context.pc) {
         case 0 -> module.apply0(this);
         case 1 -> module.apply1(this, context.value1);
         case 2 -> module.apply2(this, context.value1, context.value2);
         default -> module.apply4(this, context.value1, context.value2, context.value3, context.value4);
      };
   }
}
