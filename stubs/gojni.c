/* Stand-in for the engine's native library, libgojni.so, in static state. */
#include <jni.h>

#define F(name) JNIEXPORT JNICALL Java_com_renrefen_libgopeed_Libgopeed_##name
#define A JNIEnv *env, jclass c
#define STR(s) (*env)->NewStringUTF(env, s)
#define IDLE "engine not started"

static int running, server, starts;
static jlong mask;
static jobject subscriber;

void F(_1init)(A) {}

jlong F(start)(A, jstring cfg) {
	const char *err = !(*env)->GetStringLength(env, cfg) ? "empty config" : running ? "already started" : 0;
	if (err) return (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), err);
	running = 1;
	return ++starts;
}

void F(stop)(A) { running = server = 0; }

/* set: 1 running, 0 stopped, -1 as is. */
static jstring state(JNIEnv *env, int set) {
	if (!running) return STR(IDLE);
	if (set >= 0) server = set;
	return STR(server ? "running" : "stopped");
}

jstring F(startAPIServer)(A) { return state(env, 1); }
jstring F(restartAPIServer)(A) { return state(env, 1); }
jstring F(stopAPIServer)(A) { return state(env, 0); }
jstring F(getAPIServerState)(A) { return state(env, -1); }

jlong F(liveActivityTaskEventMask)(A) { return 1; }

void F(subscribeTaskEvents)(A, jlong m, jobject l) {
	(*env)->DeleteGlobalRef(env, subscriber);
	subscriber = (*env)->NewGlobalRef(env, l);
	mask = m;
}

static void call(JNIEnv *env, jobject o, const char *name, const char *sig, ...) {
	va_list a;
	va_start(a, sig);
	(*env)->CallVoidMethodV(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig), a);
	va_end(a);
}

void F(invokeAsync)(A, jstring method, jstring path, jstring query, jstring payload,
		jlong taskId, jobject l) {
	call(env, l, "onResult", "(JZLjava/lang/String;)V", taskId, running, running ? payload : STR(IDLE));
	if (running && mask & 1) call(env, subscriber, "onTaskEvent", "(Ljava/lang/String;)V", path);
}
