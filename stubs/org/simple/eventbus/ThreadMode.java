// Stand-in for AndroidEventBus's org.simple.eventbus.ThreadMode: where a subscriber runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, else posted to it. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
