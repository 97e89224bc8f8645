// Stand-in for Kawa's gnu.expr.ModuleBody (no served Kawa has the API App Inventor uses): the base
// of a frame. The frame overrides these for its own selectors; what reaches them here has no such
// procedure.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
   public Object apply0(ModuleMethod proc) throws Throwable {
      throw wrongCount(proc);
   }

   public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      throw wrongCount(proc);
   }

   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      throw wrongCount(proc);
   }

   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw wrongCount(proc);
   }

   /**
    * Throws here, where Kawa's returns a no-match code instead.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      throw wrongCount(proc);
   }

   public int match1(ModuleMethod proc, Object arg1, CallContext context) {
      throw wrongCount(proc);
   }

   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
      throw wrongCount(proc);
   }

   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
      throw wrongCount(proc);
   }

   static IllegalArgumentException wrongCount(ModuleMethod proc) {
      return new IllegalArgumentException("procedure " + proc.selector + ": wrong number of arguments");
   }
}
