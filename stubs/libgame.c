/*
 * Stand-in for the game's native library (libgame, the cocos2d-x C++ side). It implements the
 * natives that the Java code calls; each prints one line through the JVM's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass printStream = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_dalrebex_girlplan_SKIAPListener_sendPurchaseResult(
		JNIEnv *env, jobject listener, jboolean isSuccessful)
{
	say(env, isSuccessful ? "libgame: sendPurchaseResult(true)" : "libgame: sendPurchaseResult(false)");
}

JNIEXPORT void JNICALL Java_com_tools_Tools_nativeAudioOpen(JNIEnv *env, jclass tools, jint flag)
{
	char line[64];
	snprintf(line, sizeof line, "libgame: nativeAudioOpen(%d)", (int) flag);
	say(env, line);
}

JNIEXPORT void JNICALL Java_com_tools_Tools_nativeAppExit(JNIEnv *env, jclass tools)
{
	say(env, "libgame: nativeAppExit()");
}
