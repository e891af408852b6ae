/*
 * Exposes static entry points into a native library, whose static initializer loads the library
 * through Seq and then runs _init before any other native call. Requests pass JSON strings in and
 * get strings or a long back. Invocation results and task events come back later through listener
 * callbacks. The nested proxy classes wrap native-side listeners known only by an int refnum.
 */
package com.renrefen.libgopeed;

import go.Seq;

public abstract class Libgopeed {

	private Libgopeed() {} // Prevent construction.

	static {
		// Seq.touch must run before _init, since _init is a native method that needs the library
		// loaded.
		Seq.touch(); // for loading the native library
		_init();
	}

	private static native void _init();

	/**
	 * Touch is a dummy function so the package can be easily referenced in other packages.
	 */
	public static void touch() {}


	/**
	 * Returns nothing; the outcome is delivered through listener.onResult.
	 */
	public static native void invokeAsync(String method, String path, String queryJSON, String payloadJSON, long taskId, InvokeResultListener listener);

	public static native long start(String cfgJSON) throws Exception;

	public static native String startAPIServer();

	public static native String restartAPIServer();

	public static native String stopAPIServer();

	public static native String getAPIServerState();

	/**
	 * liveActivityTaskEventMask returns a bitmask of task events.
	 */
	public static native long liveActivityTaskEventMask();

	/**
	 * subscribeTaskEvents registers a task event listener for the given event mask.
	 */
	public static native void subscribeTaskEvents(long eventMask, TaskEventListener listener);

	public static native void stop();
	private static final class proxyInvokeResultListener implements Seq.Proxy, InvokeResultListener {
		private final int refnum;

		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		/**
		 * Each proxy registers its refnum with Seq on creation, and incRefnum adds a reference
		 * whenever the refnum is handed back out.
		 */
		proxyInvokeResultListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native void onResult(long taskId, boolean success, String message);
	}
	private static final class proxyTaskEventListener implements Seq.Proxy, TaskEventListener {
		private final int refnum;

		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyTaskEventListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native void onTaskEvent(String event);
	}
}
