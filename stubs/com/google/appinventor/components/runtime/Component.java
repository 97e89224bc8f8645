// Stand-in for App Inventor's Component: what an event is fired on.
package com.google.appinventor.components.runtime;

public interface Component {
}
