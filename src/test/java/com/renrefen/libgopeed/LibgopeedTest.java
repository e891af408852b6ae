/*
 * JUnit tests of the static engine calls; the engine is stopped after each test so no state
 * carries into the next.
 */
package com.renrefen.libgopeed;

import static com.renrefen.libgopeed.Libgopeed.*;
import static org.junit.Assert.*;

import java.util.*;
import org.junit.*;

public class LibgopeedTest {
	@After public void stopEngine() { stop(); }

	@Test public void startThrowsOnEmptyConfig() {
		assertEquals("empty config", assertThrows(Exception.class, () -> start("")).getMessage());
	}

	@Test public void apiServerFollowsEngine() throws Exception {
		// Before start, this returns a status string instead of throwing.
		assertEquals("engine not started", startAPIServer());
		start("{}");
		assertEquals("running", startAPIServer());
		assertEquals("stopped", stopAPIServer());
	}

	@Test public void invokeAnswersAndSubscriberGetsPath() throws Exception {
		List<String> got = new ArrayList<>();
		subscribeTaskEvents(liveActivityTaskEventMask(), got::add);
		start("{}");
		invokeAsync("GET", "/t", "{}", "{}", 7, (id, ok, msg) -> got.add(id + " " + ok + msg));
		// The expected order puts the invoke result for id 7 before the "/t" event.
		assertEquals(List.of("7 true{}", "/t"), got);
	}
}
