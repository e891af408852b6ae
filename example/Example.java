/*
 * Command-line demo that prints task events, starts the engine with a[0], starts the API server,
 * makes one async call, then stops.
 */
import com.renrefen.libgopeed.Libgopeed;

public class Example {
	public static void main(String[] a) throws Exception {
		Libgopeed.subscribeTaskEvents(Libgopeed.liveActivityTaskEventMask(), e -> System.out.println("event: " + e));
		System.out.println("start: " + Libgopeed.start(a[0]));
		System.out.println("API: " + Libgopeed.startAPIServer());
		// Needs four arguments; task id 1 comes back in the listener's id.
		Libgopeed.invokeAsync(a[1], a[2], "{}", a[3], 1, (id, ok, m) -> System.out.println("result: " + m));
		Libgopeed.stop();
	}
}
