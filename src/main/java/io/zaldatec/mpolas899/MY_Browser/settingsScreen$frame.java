/*
 * Routes calls to a screen's procedures by the selector number carried in each
 * gnu.expr.ModuleMethod. Each arity (0, 1, 2 or 4 arguments) has a pair of methods. matchN checks
 * the argument types and stages the arguments in a CallContext. applyN casts the arguments and
 * calls the matching instance method on $main or a static lambda on settingsScreen. Selectors a
 * pair does not list go to the ModuleBody superclass. The apply1, apply2 and apply4 paths pass any
 * throwable through the unchecked rethrow helper, so checked exceptions from the screen reach the
 * caller unwrapped.
 */
package io.zaldatec.mpolas899.MY_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector's number has meaning only within one arity. For example, 4 appears in both the
 * one-argument and two-argument tables as two forms of the same lookup, while 65 and 68 exist only
 * in the one-argument table. For each arity, the cases in matchN and applyN must list the same
 * selectors.
 */
public class settingsScreen$frame extends ModuleBody {
   /**
    * Every non-static case calls this screen instance. This class never assigns it, so it must be
    * set before any such selector is applied.
    */
   settingsScreen $main;

   @Override
   public Object apply1(ModuleMethod moduleMethod, Object object) {
      // Any Throwable raised by a cast or by the screen method, checked or not, leaves through
      // rethrow.
      try {
         switch (moduleMethod.selector) {
            case 1:
               return this.$main.getSimpleName(object);
            case 2: {
               this.$main.androidLogForm(object);
               return Values.empty;
            }
            // This is the one-argument form of the lookup; selector 4 in apply2 is the same name
            // with a second value passed along.
            case 4: {
               Symbol name;
               // match1 already rejects non-Symbol arguments for this selector, so this catch
               // fires only when apply1 is reached without a prior successful match1. It then
               // reports argument position 1 under the procedure name.
               try {
                  name = (Symbol)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, object);
               }
               return this.$main.lookupInFormEnvironment(name);
            }
            // Works like case 4, except that the primitive boolean from the screen is turned into
            // a Boolean object for the caller.
            case 6: {
               Symbol name;
               try {
                  name = (Symbol)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, object);
               }
               return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 11, 12 and 13 accept any object, including null, and hand it to the screen
            // unchanged.
            case 11:
               this.$main.addToFormDoAfterCreation(object);
               return Values.empty;
            case 12:
               this.$main.sendError(object);
               return Values.empty;
            case 13:
               this.$main.processException(object);
               return Values.empty;
            // Returns whatever the screen's handler returns; the argument is passed without a type
            // check.
            case 65:
               return this.$main.Notifier1$AfterChoosing(object);
            case 68:
               return this.$main.Notifier2$AfterChoosing(object);
            // An unknown selector for this arity is left to ModuleBody.
            default:
               return super.apply1(moduleMethod, object);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Prepares a one-argument call. When it accepts, it stores the argument and procedure in the
    * context and returns 0. Only selectors 4 and 6 check the argument's type. For example,
    * selector 4 with a String returns -786431 and writes nothing to the context, while selector 4
    * with a Symbol returns 0.
    */
   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch (proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            // pc holds the argument count of the accepted call: 1 here, 2 in match2, 4 in match4
            // and 0 in match0.
            context.pc = 1;
            return 0;
         case 2:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 4:
            // The type is tested before anything is stored, so a rejected call leaves the context
            // as it was.
            if (!(value1 instanceof Symbol)) {
               return -786431;
            } else {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }
         case 6:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            } else {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 13:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 65:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 68:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, value1, context);
      }
   }

   @Override
   public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
      try {
         switch (moduleMethod.selector) {
            // A failed cast names argument position 1, because only the name is typed.
            case 3: {
               Symbol name;
               try {
                  name = (Symbol)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, object);
               }
               this.$main.addToFormEnvironment(name, object2);
               return Values.empty;
            }
            case 4: {
               Symbol name;
               try {
                  name = (Symbol)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, object);
               }
               return this.$main.lookupInFormEnvironment(name, object2);
            }
            case 7: {
               Symbol name;
               try {
                  name = (Symbol)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, object);
               }
               this.$main.addToGlobalVarEnvironment(name, object2);
               return Values.empty;
            }
            // Selectors 8, 10 and 16 cast nothing, so both arguments reach the screen as plain
            // objects.
            case 8:
               this.$main.addToEvents(object, object2);
               return Values.empty;
            case 10:
               this.$main.addToGlobalVars(object, object2);
               return Values.empty;
            case 16:
               return this.$main.lookupHandler(object, object2);
            default:
               return super.apply2(moduleMethod, object, object2);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch (proc.selector) {
         case 3:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            // Both values are stored only after the Symbol check passes.
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 4:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 7:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 16:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         default:
            return super.match2(proc, value1, value2, context);
      }
   }

   @Override
   public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
      try {
         switch (moduleMethod.selector) {
            case 9:
               this.$main.addToComponents(object, object2, object3, object4);
               return Values.empty;
            case 14: {
               Component component;
               try {
                  component = (Component)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, object);
               }
               String componentName;
               try {
                  componentName = (String)object2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, object2);
               }
               String eventName;
               try {
                  eventName = (String)object3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, object3);
               }
               Object[] args;
               try {
                  args = (Object[])object4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, object4);
               }
               // The dispatch result is returned as a Boolean object so that callers receive an
               // Object.
               return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Casts the same way as case 14 but has one String. Its third argument is a flag
            // rather than a name, so no cast error can name position 3.
            case 15: {
               Component component;
               try {
                  component = (Component)object;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, object);
               }
               String eventName;
               try {
                  eventName = (String)object2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, object2);
               }
               // The test compares by reference against Boolean.FALSE. Boolean.FALSE gives false,
               // while Boolean.TRUE, null or the string "false" all give true.
               boolean notAlreadyHandled = object3 != Boolean.FALSE;
               Object[] args;
               try {
                  args = (Object[])object4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, object4);
               }
               this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
               return Values.empty;
            }
            default:
               return super.apply4(moduleMethod, object, object2, object3, object4);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch (proc.selector) {
         // Selector 9 accepts four values of any type.
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 14:
            if (!(value1 instanceof Component)) {
               return -786431;
            } else {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  return -786430;
               } else {
                  context.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     context.value3 = value3;
                     // The fourth argument must be an actual Object array; a list or any other
                     // collection is rejected.
                     if (!(value4 instanceof Object[])) {
                        return -786428;
                     } else {
                        context.value4 = value4;
                        context.proc = proc;
                        context.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         case 15:
            if (!(value1 instanceof Component)) {
               return -786431;
            }

            // Unlike case 14, this case stores each value straight after its own check without
            // nesting the tests; the result is the same.
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            }

            context.value2 = value2;
            // the third argument is accepted whatever its type
            context.value3 = value3;
            if (!(value4 instanceof Object[])) {
               return -786428;
            }

            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         default:
            return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   @Override
   public Object apply0(ModuleMethod moduleMethod) throws Throwable {
      switch (moduleMethod.selector) {
         case 17:
            return settingsScreen.lambda2();
         case 18:
            // define returns nothing, so the empty result is returned in its place.
            this.$main.$define();
            return Values.empty;
         case 19:
            return settingsScreen.lambda3();
         case 20:
            return this.$main.settingsScreen$Initialize();
         case 21:
            return this.$main.settingsScreen$BackPressed();
         case 22:
            return settingsScreen.lambda4();
         case 23:
            return settingsScreen.lambda5();
         case 24:
            return settingsScreen.lambda6();
         case 25:
            return settingsScreen.lambda7();
         case 26:
            return settingsScreen.lambda8();
         case 27:
            return settingsScreen.lambda9();
         case 28:
            return settingsScreen.lambda10();
         case 29:
            return settingsScreen.lambda11();
         case 30:
            return settingsScreen.lambda12();
         case 31:
            return settingsScreen.lambda13();
         case 32:
            // Like the other click and event cases, this returns the screen method's result
            // directly.
            return this.$main.clearCacheBtn$Click();
         case 33:
            return settingsScreen.lambda14();
         case 34:
            return settingsScreen.lambda15();
         case 35:
            return settingsScreen.lambda16();
         case 36:
            return settingsScreen.lambda17();
         case 37:
            return this.$main.clearCookiesBtn$Click();
         case 38:
            return settingsScreen.lambda18();
         case 39:
            return settingsScreen.lambda19();
         case 40:
            return settingsScreen.lambda20();
         case 41:
            return settingsScreen.lambda21();
         case 42:
            return this.$main.clearHistoryBtn$Click();
         case 43:
            return settingsScreen.lambda22();
         case 44:
            return settingsScreen.lambda23();
         case 45:
            return settingsScreen.lambda24();
         case 46:
            return settingsScreen.lambda25();
         case 47:
            return this.$main.clearBookmarkBtn$Click();
         case 48:
            return settingsScreen.lambda26();
         case 49:
            return settingsScreen.lambda27();
         case 50:
            return settingsScreen.lambda28();
         case 51:
            return settingsScreen.lambda29();
         case 52:
            return settingsScreen.lambda30();
         case 53:
            return settingsScreen.lambda31();
         case 54:
            return settingsScreen.lambda32();
         case 55:
            return settingsScreen.lambda33();
         case 56:
            return settingsScreen.lambda34();
         case 57:
            return settingsScreen.lambda35();
         case 58:
            return this.$main.AdMob_Banner1$AdLoaded();
         case 59:
            return settingsScreen.lambda36();
         case 60:
            return settingsScreen.lambda37();
         case 61:
            return settingsScreen.lambda38();
         case 62:
            return settingsScreen.lambda39();
         case 63:
            return settingsScreen.lambda40();
         case 64:
            return settingsScreen.lambda41();
         case 66:
            return settingsScreen.lambda42();
         case 67:
            return settingsScreen.lambda43();
         case 69:
            return settingsScreen.lambda44();
         case 70:
            return settingsScreen.lambda45();
         case 71:
            return this.$main.AdMob_Interstitial1$AdLoaded();
         case 72:
            return settingsScreen.lambda46();
         case 73:
            return settingsScreen.lambda47();
         case 74:
            return this.$main.AdMob_Rewarded_Video1$AdLoaded();
         default:
            // Selectors 65 and 68 come here if called with no arguments, because they exist only
            // in the one-argument table.
            return super.apply0(moduleMethod);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         case 17:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 18:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 25:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 26:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 27:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 28:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 29:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 30:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 31:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 32:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 33:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 34:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 35:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 36:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 37:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 38:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 39:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 40:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 41:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 42:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 43:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 44:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 45:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 46:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 47:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 48:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 49:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 50:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 51:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 52:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 53:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 54:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 55:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 56:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 57:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 58:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 59:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 60:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 61:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 62:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 63:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 64:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 66:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 67:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 69:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 70:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 71:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 72:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 73:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 74:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            // Anything not listed, including the selectors used by other arities, is left to
            // ModuleBody.
            return super.match0(proc, context);
      }
   }

   // Rethrows any throwable unchecked so the apply methods need not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site. The cast is unchecked and erased, so
      // the original throwable propagates unchanged. The declared return type lets callers write
      // throw rethrow(...), so the compiler treats the branch as ending.
      throw (T) thrown;
   }
}
