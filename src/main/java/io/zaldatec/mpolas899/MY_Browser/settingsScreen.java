/*
 * Sets up a settings screen with labels, four clear buttons, two confirmation notifiers, a hidden
 * WebViewer, a TinyDB and three ads, and handles their events. The constructor wraps the frame's
 * selectors in the procedures table and publishes the screen in a static field. $define then
 * records each component with its property thunk and binds each handler under its component$Event
 * name, before creating components, running the after-creation thunks and only then the property
 * thunks. A click opens a choose dialog, and the chosen button's text decides in an AfterChoosing
 * handler what is cleared.
 */
package io.zaldatec.mpolas899.MY_Browser;

import com.google.appinventor.components.runtime.*;
import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The settings screen. Its procedures are reached through settingsScreen$frame by selector number.
 * $define registers the screen's components and events, then builds the screen from them.
 */
public class settingsScreen extends Form {
   /** The running screen, which the static lambdas set up. */
   static settingsScreen settingsScreen;

   /** The screen's procedures, indexed by their selector in the frame. */
   final ModuleMethod[] procedures = new ModuleMethod[75];
   /**
    * Holds component names, the screen's own name and handler names such as clearCacheBtn$Click;
    * both component creation and event dispatch read it, and a component name missing here makes
    * dispatchEvent drop the registration.
    */
   final Map<Symbol, Object> formEnvironment = new HashMap<>();
   /**
    * Receives each global's value when $define runs its value thunk.
    */
   final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
   // {component name, event name}
   final List<Object[]> events = new ArrayList<>();
   // {container name, type name, component name, its property thunk}
   final List<Object[]> components = new ArrayList<>();
   // {variable name, its value thunk}
   final List<Object[]> globalVars = new ArrayList<>();
   /**
    * These thunks run in $define after every component exists and before any component's property
    * thunk.
    */
   final List<Object> formDoAfterCreation = new ArrayList<>();

   /**
    * Each public component field is set by reflection in $define from the name string in its
    * components entry, so field names must match those strings exactly and the fields must stay
    * public.
    */
   public Label privacyLabel;
   public Label privacyInfoLabel;
   public Label cacheLabel;
   public Label cacheInfoLabel;
   public Button clearCacheBtn;
   public Label cookiesLabel;
   public Button clearCookiesBtn;
   public Label historyLabel;
   public Button clearHistoryBtn;
   public Label bookmarkLabel;
   public Button clearBookmarkBtn;
   public Label aboutLabel;
   public Label appNameLabel;
   public Label versionLabel;
   public Label adsLabel;
   public AdMobBanner AdMob_Banner1;
   public WebViewer WebViewer1;
   public TinyDB TinyDB1;
   public Notifier Notifier1;
   public Notifier Notifier2;
   public AdMobInterstitial AdMob_Interstitial1;
   public AdMobRewardedVideo AdMob_Rewarded_Video1;

   public settingsScreen() {
      settingsScreen$frame frame = new settingsScreen$frame();
      frame.$main = this;
      // Slots 1 to 74 are filled within the array of 75, so slot 0 and slot 5 stay null and must
      // never be applied.
      for (int selector = 1; selector <= 74; selector++) {
         // the frame has no selector 5
         if (selector != 5) {
            procedures[selector] = new ModuleMethod(frame, selector);
         }
      }
      // Set last, so the static lambdas act on the most recently constructed screen; constructing
      // a second screen redirects all of them to it.
      settingsScreen = this;
   }

   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      // Logged at FINE, below the default INFO level of java.util.logging, so these messages are
      // hidden unless logging is configured lower.
      Logger.getLogger(getClass().getName()).fine(String.valueOf(message));
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm("Adding " + name + " to the form environment: " + object);
      // A second binding under the same name replaces the earlier object without notice.
      formEnvironment.put(name, object);
   }

   /**
    * Returns Boolean.FALSE, not null, for an unbound name; dispatchGenericEvent tests for exactly
    * that value to detect a missing handler.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return formEnvironment.getOrDefault(name, defaultValue);
   }

   /**
    * Checks keys, not values, so a name bound to null still counts as bound.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return formEnvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      globalVarEnvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      events.add(new Object[] {componentName, eventName});
   }

   /**
    * Entries keep call order, and $define creates components and runs their property thunks in
    * that order.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components.add(new Object[] {containerName, componentType, componentName, initThunk});
   }

   public void addToGlobalVars(Object varName, Object valueThunk) {
      globalVars.add(new Object[] {varName, valueThunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
   }

   public void sendError(Object error) {
      // error must not be null, since its toString is called.
      RetValManager.sendError(error.toString());
   }

   public void processException(Object ex) {
      // ex must be a Throwable or the cast throws ClassCastException; a Throwable without a
      // message passes null as the alert text.
      RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
   }

   /**
    * Called once for each registration whose event name matches, with that registration's
    * component name. It returns false when the name is unbound here, and then also drops the
    * registration so later events skip it; when the name is bound to a different component, which
    * keeps a click on clearCacheBtn from being taken by the registration for clearCookiesBtn; or
    * when the handler throws. Otherwise it applies the handler bound as componentName$eventName to
    * args and returns true.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      Symbol name = Symbol.valueOf(componentName);
      if (!isBoundInFormEnvironment(name)) {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         return false;
      }
      if (lookupInFormEnvironment(name) != component) {
         return false;
      }
      try {
         ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
         return true;
      } catch (Throwable ex) {
         // A failing handler is reported through processException instead of propagating, and the
         // event counts as not handled.
         processException(ex);
         return false;
      }
   }

   /**
    * The handler key joins any$, the component's simple class name and the event, so a Button's
    * Click looks up any$Button$Click; with no such binding nothing happens.
    */
   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
      if (handler == Boolean.FALSE) {
         return;
      }
      // The component and notAlreadyHandled go ahead of the event's own arguments: a Click with no
      // arguments becomes {button, notAlreadyHandled}.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try {
         ((ModuleMethod) handler).applyN(handlerArgs);
      } catch (Throwable ex) {
         processException(ex);
      }
   }

   /**
    * Joins the names with "$", so clearCacheBtn and Click give clearCacheBtn$Click; an unbound key
    * yields Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
   }

   /**
    * Runs in two phases. The add calls only fill the lists and bind handlers, so nothing is
    * created yet and their order sets only the order of the later loops. The build phase binds the
    * screen, registers events, creates every component, evaluates globals, runs the after-creation
    * thunks and finally each component's property thunk.
    */
   @Override
   public void $define() throws Throwable {
      addToFormDoAfterCreation(procedures[19]);
      // The container name is looked up in formEnvironment at creation time, which is why the
      // screen binds itself under "settingsScreen" before the creation loop.
      addToComponents("settingsScreen", "Label", "privacyLabel", procedures[23]);
      addToComponents("settingsScreen", "Label", "privacyInfoLabel", procedures[25]);
      addToComponents("settingsScreen", "Label", "cacheLabel", procedures[27]);
      addToComponents("settingsScreen", "Label", "cacheInfoLabel", procedures[29]);
      addToComponents("settingsScreen", "Button", "clearCacheBtn", procedures[31]);
      addToComponents("settingsScreen", "Label", "cookiesLabel", procedures[34]);
      addToComponents("settingsScreen", "Button", "clearCookiesBtn", procedures[36]);
      addToComponents("settingsScreen", "Label", "historyLabel", procedures[39]);
      addToComponents("settingsScreen", "Button", "clearHistoryBtn", procedures[41]);
      addToComponents("settingsScreen", "Label", "bookmarkLabel", procedures[44]);
      addToComponents("settingsScreen", "Button", "clearBookmarkBtn", procedures[46]);
      addToComponents("settingsScreen", "Label", "aboutLabel", procedures[49]);
      addToComponents("settingsScreen", "Label", "appNameLabel", procedures[51]);
      addToComponents("settingsScreen", "Label", "versionLabel", procedures[53]);
      addToComponents("settingsScreen", "Label", "adsLabel", procedures[55]);
      addToComponents("settingsScreen", "AdMobBanner", "AdMob_Banner1", procedures[57]);
      addToComponents("settingsScreen", "WebViewer", "WebViewer1", procedures[60]);
      addToComponents("settingsScreen", "TinyDB", "TinyDB1", procedures[62]);
      addToComponents("settingsScreen", "Notifier", "Notifier1", procedures[64]);
      addToComponents("settingsScreen", "Notifier", "Notifier2", procedures[67]);
      addToComponents("settingsScreen", "AdMobInterstitial", "AdMob_Interstitial1", procedures[70]);
      addToComponents("settingsScreen", "AdMobRewardedVideo", "AdMob_Rewarded_Video1", procedures[73]);
      // Each handler's name must be the same component and event pair given to addToEvents right
      // after it, since dispatchEvent applies whatever lookupHandler returns for that pair.
      addToFormEnvironment(Symbol.valueOf("settingsScreen$Initialize"), procedures[20]);
      addToEvents("settingsScreen", "Initialize");
      addToFormEnvironment(Symbol.valueOf("settingsScreen$BackPressed"), procedures[21]);
      addToEvents("settingsScreen", "BackPressed");
      addToFormEnvironment(Symbol.valueOf("clearCacheBtn$Click"), procedures[32]);
      addToEvents("clearCacheBtn", "Click");
      addToFormEnvironment(Symbol.valueOf("clearCookiesBtn$Click"), procedures[37]);
      addToEvents("clearCookiesBtn", "Click");
      addToFormEnvironment(Symbol.valueOf("clearHistoryBtn$Click"), procedures[42]);
      addToEvents("clearHistoryBtn", "Click");
      addToFormEnvironment(Symbol.valueOf("clearBookmarkBtn$Click"), procedures[47]);
      addToEvents("clearBookmarkBtn", "Click");
      addToFormEnvironment(Symbol.valueOf("AdMob_Banner1$AdLoaded"), procedures[58]);
      addToEvents("AdMob_Banner1", "AdLoaded");
      addToFormEnvironment(Symbol.valueOf("Notifier1$AfterChoosing"), procedures[65]);
      addToEvents("Notifier1", "AfterChoosing");
      addToFormEnvironment(Symbol.valueOf("Notifier2$AfterChoosing"), procedures[68]);
      addToEvents("Notifier2", "AfterChoosing");
      addToFormEnvironment(Symbol.valueOf("AdMob_Interstitial1$AdLoaded"), procedures[71]);
      addToEvents("AdMob_Interstitial1", "AdLoaded");
      addToFormEnvironment(Symbol.valueOf("AdMob_Rewarded_Video1$AdLoaded"), procedures[74]);
      addToEvents("AdMob_Rewarded_Video1", "AdLoaded");

      // Build the screen from what was registered above.
      addToFormEnvironment(Symbol.valueOf("settingsScreen"), this);
      // Registration only records names with the dispatcher, so it needs no component to exist
      // yet.
      for (Object[] event : events) {
         EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] component : components) {
         Object container = lookupInFormEnvironment(Symbol.valueOf(component[0].toString()));
         // The type name is resolved in the runtime package, so "Label" becomes
         // com.google.appinventor.components.runtime.Label; a class without a public constructor
         // taking a Form throws here and stops $define.
         Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
               .getConstructor(Form.class).newInstance(container);
         addToFormEnvironment(Symbol.valueOf(component[2].toString()), instance);
         // getField finds only public fields, so a missing or non-public field throws
         // NoSuchFieldException.
         getClass().getField(component[2].toString()).set(this, instance);
      }
      for (Object[] var : globalVars) {
         // Each global's thunk runs after all components exist, so it may read them.
         addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), ((ModuleMethod) var[1]).applyN());
      }
      // Property thunks run last, after every component and every after-creation thunk, so any of
      // them may use any field.
      for (Object thunk : formDoAfterCreation) {
         ((ModuleMethod) thunk).applyN();
      }
      for (Object[] component : components) {
         ((ModuleMethod) component[3]).applyN();
      }
   }

   // Each even lambda is the Companion's copy of the odd one after it.
   static Object lambda2() {
      return lambda3();
   }

   /**
    * Like the other odd lambdas it reaches the screen through the static field, so it throws
    * NullPointerException if no screen was constructed; the component lambdas also need $define to
    * have created their component.
    */
   static Object lambda3() {
      settingsScreen.Title("Settings");
      return Values.empty;
   }

   static Object lambda4() {
      return lambda5();
   }

   static Object lambda5() {
      settingsScreen.privacyLabel.Text("Privacy");
      return Values.empty;
   }

   static Object lambda6() {
      return lambda7();
   }

   static Object lambda7() {
      settingsScreen.privacyInfoLabel.Text("What MY Browser keeps on this phone");
      return Values.empty;
   }

   static Object lambda8() {
      return lambda9();
   }

   static Object lambda9() {
      settingsScreen.cacheLabel.Text("Cache");
      return Values.empty;
   }

   static Object lambda10() {
      return lambda11();
   }

   static Object lambda11() {
      settingsScreen.cacheInfoLabel.Text("Pages and images kept to load sites faster");
      return Values.empty;
   }

   static Object lambda12() {
      return lambda13();
   }

   static Object lambda13() {
      settingsScreen.clearCacheBtn.Text("Clear cache");
      return Values.empty;
   }

   static Object lambda14() {
      return lambda15();
   }

   static Object lambda15() {
      settingsScreen.cookiesLabel.Text("Cookies and site data");
      return Values.empty;
   }

   static Object lambda16() {
      return lambda17();
   }

   static Object lambda17() {
      settingsScreen.clearCookiesBtn.Text("Clear cookies");
      return Values.empty;
   }

   static Object lambda18() {
      return lambda19();
   }

   static Object lambda19() {
      settingsScreen.historyLabel.Text("Browsing history");
      return Values.empty;
   }

   static Object lambda20() {
      return lambda21();
   }

   static Object lambda21() {
      settingsScreen.clearHistoryBtn.Text("Clear history");
      return Values.empty;
   }

   static Object lambda22() {
      return lambda23();
   }

   static Object lambda23() {
      settingsScreen.bookmarkLabel.Text("Bookmarks");
      return Values.empty;
   }

   static Object lambda24() {
      return lambda25();
   }

   static Object lambda25() {
      settingsScreen.clearBookmarkBtn.Text("Clear bookmarks");
      return Values.empty;
   }

   static Object lambda26() {
      return lambda27();
   }

   static Object lambda27() {
      settingsScreen.aboutLabel.Text("About");
      return Values.empty;
   }

   static Object lambda28() {
      return lambda29();
   }

   static Object lambda29() {
      settingsScreen.appNameLabel.Text("MY Browser");
      return Values.empty;
   }

   static Object lambda30() {
      return lambda31();
   }

   static Object lambda31() {
      settingsScreen.versionLabel.Text("Version 1.0");
      return Values.empty;
   }

   static Object lambda32() {
      return lambda33();
   }

   static Object lambda33() {
      settingsScreen.adsLabel.Text("Sponsored");
      return Values.empty;
   }

   static Object lambda34() {
      return lambda35();
   }

   /**
    * The banner starts hidden and is shown only by AdMob_Banner1$AdLoaded.
    */
   static Object lambda35() {
      settingsScreen.AdMob_Banner1.AdUnitID("ca-app-pub-3940256099942544/6300978111");
      settingsScreen.AdMob_Banner1.Visible(false);
      return Values.empty;
   }

   static Object lambda36() {
      return lambda37();
   }

   static Object lambda37() {
      // Hidden; the screen uses it only to clear caches and cookies in Notifier1$AfterChoosing.
      settingsScreen.WebViewer1.Visible(false);
      return Values.empty;
   }

   static Object lambda38() {
      return lambda39();
   }

   static Object lambda39() {
      // The history and bookmarks tags cleared by Notifier2$AfterChoosing are stored in this
      // namespace.
      settingsScreen.TinyDB1.Namespace("MY_Browser");
      return Values.empty;
   }

   static Object lambda40() {
      return lambda41();
   }

   static Object lambda41() {
      settingsScreen.Notifier1.NotifierLength(1);
      return Values.empty;
   }

   static Object lambda42() {
      return lambda43();
   }

   static Object lambda43() {
      settingsScreen.Notifier2.NotifierLength(1);
      return Values.empty;
   }

   static Object lambda44() {
      return lambda45();
   }

   static Object lambda45() {
      settingsScreen.AdMob_Interstitial1.AdUnitID("ca-app-pub-3940256099942544/1033173712");
      return Values.empty;
   }

   static Object lambda46() {
      return lambda47();
   }

   static Object lambda47() {
      settingsScreen.AdMob_Rewarded_Video1.AdUnitID("ca-app-pub-3940256099942544/5224354917");
      return Values.empty;
   }

   /**
    * Requests all three ads; each one is then shown by its own AdLoaded handler, so the two
    * full-screen ads appear as soon as they load.
    */
   public Object settingsScreen$Initialize() {
      AdMob_Banner1.LoadAd();
      AdMob_Interstitial1.LoadAd();
      AdMob_Rewarded_Video1.LoadAd();
      return Values.empty;
   }

   /**
    * Returning normally makes dispatchEvent report BackPressed as handled.
    */
   public Object settingsScreen$BackPressed() {
      finishActivity();
      return Values.empty;
   }

   public Object AdMob_Banner1$AdLoaded() {
      AdMob_Banner1.Visible(true);
      return Values.empty;
   }

   public Object AdMob_Interstitial1$AdLoaded() {
      AdMob_Interstitial1.ShowAd();
      return Values.empty;
   }

   public Object AdMob_Rewarded_Video1$AdLoaded() {
      AdMob_Rewarded_Video1.ShowAd();
      return Values.empty;
   }

   /**
    * Notifier1 serves both the cache and the cookie dialog, so its AfterChoosing handler tells
    * them apart by the first button's text, which must match the string compared there; the last
    * argument false makes the dialog not cancelable.
    */
   public Object clearCacheBtn$Click() {
      Notifier1.ShowChooseDialog("Delete the pages and images kept on this phone?", "Clear cache", "Clear cache", "Cancel", false);
      return Values.empty;
   }

   public Object clearCookiesBtn$Click() {
      Notifier1.ShowChooseDialog("Delete all cookies? Sites will sign you out.", "Clear cookies", "Clear cookies", "Cancel", false);
      return Values.empty;
   }

   /**
    * Notifier2 likewise serves both history and bookmarks, told apart by the first button's text.
    */
   public Object clearHistoryBtn$Click() {
      Notifier2.ShowChooseDialog("Delete your browsing history?", "Clear history", "Clear history", "Cancel", false);
      return Values.empty;
   }

   public Object clearBookmarkBtn$Click() {
      Notifier2.ShowChooseDialog("Delete all your bookmarks?", "Clear bookmarks", "Clear bookmarks", "Cancel", false);
      return Values.empty;
   }

   /**
    * Acts only on the exact first-button texts; "Cancel" or any other choice matches neither
    * branch and does nothing, and a null choice throws NullPointerException from equals.
    */
   public Object Notifier1$AfterChoosing(Object choice) throws IOException {
      if (choice.equals("Clear cache")) {
         WebViewer1.ClearCaches();
         // The alert comes after the clear, so it is not shown if ClearCaches throws.
         Notifier1.ShowAlert("Cache cleared");
      } else if (choice.equals("Clear cookies")) {
         WebViewer1.ClearCookies();
         Notifier1.ShowAlert("Cookies cleared");
      }
      return Values.empty;
   }

   public Object Notifier2$AfterChoosing(Object choice) throws IOException {
      if (choice.equals("Clear history")) {
         // ClearTag removes only the named tag; other tags in the namespace stay.
         TinyDB1.ClearTag("history");
         Notifier2.ShowAlert("History cleared");
      } else if (choice.equals("Clear bookmarks")) {
         TinyDB1.ClearTag("bookmarks");
         Notifier2.ShowAlert("Bookmarks cleared");
      }
      return Values.empty;
   }
}
