// Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventDispatcher {
   // Each registration is {form, component name, event name}.
   private static final List<Object[]> registrations = new ArrayList<>();

   public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registrations.add(new Object[] {form, componentName, eventName});
   }

   public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
      registrations.removeIf(r -> r[0] == form && r[1].equals(componentName) && r[2].equals(eventName));
   }

   /** True when a form's handler took the event. */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      Set<Form> forms = new LinkedHashSet<>();
      for (Object[] r : new ArrayList<>(registrations)) {
         if (r[2].equals(eventName)) {
            forms.add((Form) r[0]);
            handled |= ((Form) r[0]).dispatchEvent(component, (String) r[1], eventName, args);
         }
      }
      for (Form form : forms) {
         form.dispatchGenericEvent(component, eventName, !handled, args);
      }
      return handled;
   }
}
