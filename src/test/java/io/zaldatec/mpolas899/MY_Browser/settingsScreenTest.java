/*
 * Exercises the settings screen end to end against the stub runtime, which prints component output
 * to standard output. Before each test a temporary folder gets a cache image, a cookie file and a
 * TinyDB file with three tags, app.data points there, System.out is captured and a fresh screen is
 * constructed. Tests then drive clicks and dialog choices and check the printed lines and the
 * files. EventDispatcher keeps registrations in a static list that no test clears, so screens from
 * earlier tests stay registered; the identity check in dispatchEvent keeps them from handling a
 * later screen's components.
 */
package io.zaldatec.mpolas899.MY_Browser;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Phone;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class settingsScreenTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final PrintStream stdout = System.out;
   private final InputStream stdin = System.in;
   private Path data;
   private settingsScreen screen;

   /**
    * The files are written before the screen exists, and the tests expect the components to work
    * under the folder named by app.data.
    */
   @Before
   public void start() throws Throwable {
      data = folder.getRoot().toPath();
      Files.createDirectories(data.resolve("webviewer/cache/images"));
      Files.writeString(data.resolve("webviewer/cache/images/logo.png"), "png");
      Files.writeString(data.resolve("webviewer/cookies"), "session=1");
      Files.createDirectories(data.resolve("tinydb"));
      Files.writeString(data.resolve("tinydb/MY_Browser.properties"), "history=a\nbookmarks=b\nhomePage=c\n");
      System.setProperty("app.data", data.toString());
      System.setOut(new PrintStream(out, true));
      screen = new settingsScreen();
   }

   /**
    * System.in is replaced only by backClosesTheScreen, but both streams are restored after every
    * test.
    */
   @After
   public void restore() {
      System.setOut(stdout);
      System.setIn(stdin);
   }

   /**
    * Reads the raw properties file, so checking for "history=" tests whether that tag's line is
    * gone.
    */
   private String tags() throws Exception {
      return Files.readString(data.resolve("tinydb/MY_Browser.properties"));
   }

   /**
    * Counts the component-typed public fields: 22, one per declared component. The static screen
    * field is not public, so getFields skips it even though a Form is a Component. Each counted
    * field must be the same object formEnvironment holds under its name.
    */
   @Test
   public void startBuildsTheScreen() throws Throwable {
      screen.onCreate();
      int count = 0;
      for (Field field : settingsScreen.class.getFields()) {
         if (Component.class.isAssignableFrom(field.getType())) {
            assertNotNull(field.getName(), field.get(screen));
            assertSame(field.get(screen), screen.lookupInFormEnvironment(Symbol.valueOf(field.getName())));
            count++;
         }
      }
      assertEquals(22, count);
      // The title comes first, then the labels in registration order; a Button's text prints in
      // brackets.
      assertTrue(out.toString().startsWith("Settings\nPrivacy\nWhat MY Browser keeps on this phone\n"));
      assertTrue(out.toString().contains("[Clear bookmarks]\nAbout\nMY Browser\nVersion 1.0\nSponsored\n"));
   }

   @Test
   public void openingTheScreenShowsTheAdsOnceLoaded() throws Throwable {
      // $define alone builds the screen without firing Initialize, so no ad line is printed yet.
      screen.$define();
      assertFalse(out.toString().contains("ad:"));
      // Each LoadAd in the stubs fires AdLoaded at once, so the lines follow the order of the
      // three LoadAd calls in the Initialize handler.
      EventDispatcher.dispatchEvent(screen, "Initialize");
      assertTrue(out.toString().endsWith("Sponsored\n"
            + "Banner ad: ca-app-pub-3940256099942544/6300978111\n"
            + "Full-screen ad: ca-app-pub-3940256099942544/1033173712\n"
            + "Full-screen ad: ca-app-pub-3940256099942544/5224354917\n"));
   }

   @Test
   public void backClosesTheScreen() throws Throwable {
      // Phone.main builds its own screen: "nowhere" is not bound and is reported, "back" closes
      // the screen, and the loop ends before "clearCacheBtn" is read.
      System.setIn(new ByteArrayInputStream("nowhere\nback\nclearCacheBtn\n".getBytes()));
      Phone.main(new String[0]);
      assertTrue(out.toString().endsWith("nowhere is not on the screen\n"));
   }

   @Test
   public void clearCache() throws Throwable {
      screen.onCreate();
      screen.clearCacheBtn.Click();
      assertTrue(out.toString().endsWith("Clear cache: Delete the pages and images kept on this phone? [Clear cache] [Cancel]\n"));
      screen.Notifier1.AfterChoosing("Clear cache");
      // Only the cache folder's contents go; the cookie file beside it must remain.
      assertEquals(0, data.resolve("webviewer/cache").toFile().list().length);
      assertTrue(Files.exists(data.resolve("webviewer/cookies")));
      assertTrue(out.toString().endsWith("Cache cleared\n"));
   }

   @Test
   public void clearCookies() throws Throwable {
      screen.onCreate();
      screen.clearCookiesBtn.Click();
      screen.Notifier1.AfterChoosing("Clear cookies");
      assertFalse(Files.exists(data.resolve("webviewer/cookies")));
      assertTrue(out.toString().endsWith("[Clear cookies] [Cancel]\nCookies cleared\n"));
   }

   @Test
   public void clearHistory() throws Throwable {
      screen.onCreate();
      screen.clearHistoryBtn.Click();
      // The choice is sent straight to the notifier, without the dialog check that Phone.main
      // makes.
      screen.Notifier2.AfterChoosing("Clear history");
      assertFalse(tags().contains("history="));
      assertTrue(tags().contains("bookmarks=b") && tags().contains("homePage=c"));
      assertTrue(out.toString().endsWith("[Clear history] [Cancel]\nHistory cleared\n"));
   }

   @Test
   public void clearBookmarks() throws Throwable {
      screen.onCreate();
      screen.clearBookmarkBtn.Click();
      screen.Notifier2.AfterChoosing("Clear bookmarks");
      assertFalse(tags().contains("bookmarks="));
      assertTrue(tags().contains("history=a") && tags().contains("homePage=c"));
      assertTrue(out.toString().endsWith("[Clear bookmarks] [Cancel]\nBookmarks cleared\n"));
   }

   @Test
   public void cancelLeavesEverything() throws Throwable {
      screen.onCreate();
      screen.clearCookiesBtn.Click();
      // "Cancel" matches neither branch of Notifier1$AfterChoosing, so output ends at the dialog
      // line and both files remain.
      screen.Notifier1.AfterChoosing("Cancel");
      assertTrue(Files.exists(data.resolve("webviewer/cookies")));
      assertTrue(Files.exists(data.resolve("webviewer/cache/images/logo.png")));
      assertTrue(out.toString().endsWith("[Clear cookies] [Cancel]\n"));
   }

   @Test
   public void environmentProcedures() throws Throwable {
      // Runs without onCreate, since only the constructor's procedure table is needed; the test
      // expects selector 6 to test whether a name is bound, 4 to look it up with an optional
      // default and 3 to bind it.
      ModuleMethod[] procedures = screen.procedures;
      Symbol name = Symbol.valueOf("homePage");
      // Before binding, the bound check and the one-argument lookup give FALSE, while the
      // two-argument lookup gives its default.
      assertEquals(Boolean.FALSE, procedures[6].applyN(name));
      assertEquals(Boolean.FALSE, procedures[4].applyN(name));
      assertEquals("none", procedures[4].applyN(name, "none"));
      procedures[3].applyN(name, "about:blank");
      assertEquals(Boolean.TRUE, procedures[6].applyN(name));
      assertEquals("about:blank", procedures[4].applyN(name));
      assertEquals("about:blank", procedures[4].applyN(name, "none"));
      // A String where a Symbol is expected fails with WrongType, whose number names the first
      // argument.
      assertEquals(1, assertThrows(WrongType.class, () -> procedures[3].applyN("homePage", "x")).number);
   }

   @Test
   public void dispatchEventAsAProcedure() throws Throwable {
      screen.onCreate();
      // Selector 14 takes dispatchEvent's four arguments; the real button makes it return TRUE and
      // show the dialog, while a String as component fails on argument 1.
      assertEquals(Boolean.TRUE, screen.procedures[14].applyN(screen.clearCacheBtn, "clearCacheBtn", "Click", new Object[0]));
      assertTrue(out.toString().endsWith("[Clear cache] [Cancel]\n"));
      assertEquals(1, assertThrows(WrongType.class,
            () -> screen.procedures[14].applyN("clearCacheBtn", "clearCacheBtn", "Click", new Object[0])).number);
      // Selector 13 reports the exception the way processException does.
      screen.procedures[13].applyN(new IllegalStateException("no network"));
      assertTrue(out.toString().endsWith("Runtime Error: no network [End Application]\n"));
   }

   @Test
   public void throwingHandlerGoesToProcessException() throws Throwable {
      screen.onCreate();
      // Pointing app.data at a plain file after the build is expected to make the cookie clear
      // throw, so dispatchEvent returns false, an error is shown and the success alert is never
      // reached.
      File notAFolder = folder.newFile();
      System.setProperty("app.data", notAFolder.getPath());
      assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Clear cookies"));
      assertTrue(out.toString().contains("Runtime Error: "));
      assertFalse(out.toString().contains("Cookies cleared"));
   }

   @Test
   public void unboundNameIsUnregistered() throws Throwable {
      screen.onCreate();
      EventDispatcher.registerEventForDelegation(screen, "ghostBtn", "Click");
      // This click makes the screen's dispatchEvent find ghostBtn unbound and unregister it.
      screen.clearCacheBtn.Click();
      // Were ghostBtn still registered, binding it now would show the dialog twice.
      screen.addToFormEnvironment(Symbol.valueOf("ghostBtn"), screen.clearCacheBtn);
      screen.addToFormEnvironment(Symbol.valueOf("ghostBtn$Click"), screen.procedures[32]);
      // Clearing the capture lets the assertion below require exactly one dialog line.
      out.reset();
      screen.clearCacheBtn.Click();
      assertEquals("Clear cache: Delete the pages and images kept on this phone? [Clear cache] [Cancel]\n", out.toString());
   }

   @Test
   public void genericHandlerGetsComponentAndNotAlreadyHandled() throws Throwable {
      screen.onCreate();
      // addToEvents, applied as the generic handler, keeps the two values it is given.
      screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), screen.procedures[8]);
      // clearCacheBtn$Click takes the click first, so the generic handler gets notAlreadyHandled
      // false and appends {clearCacheBtn, false} to events.
      screen.clearCacheBtn.Click();
      assertArrayEquals(new Object[] {screen.clearCacheBtn, false}, screen.events.get(screen.events.size() - 1));
   }
}
