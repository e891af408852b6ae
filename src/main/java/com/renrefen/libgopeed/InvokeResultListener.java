/*
 * Callback for async invokes: task id, success flag, message.
 */
package com.renrefen.libgopeed;

public interface InvokeResultListener {
	void onResult(long taskId, boolean success, String message);
}
