// Stand-in for gomobile's go.Seq.
package go;

public abstract class Seq {
	public interface Proxy { int incRefnum(); }

	public static void touch() { System.loadLibrary("gojni"); }

	// The stand-in hands Java no native objects: nothing to keep.
	public static void incGoRef(int refnum, Proxy p) {}

	public static void trackGoRef(int refnum, Proxy p) {}
}
