/*
 * Callback receiving each task event as one string.
 */
package com.renrefen.libgopeed;

public interface TaskEventListener {
	void onTaskEvent(String event);
}
