/*
 * Stand-in for the game's own native library "cocos2dcpp" (libcocos2dcpp.so, the cocos2d-x game).
 * Only the two callbacks the Java side makes into the game are here; each prints its name through
 * java.lang.System.out, so a test can watch for it with System.setOut.
 */
#include <jni.h>

static void say(JNIEnv *env, const char *line) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jclass stream = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_game_boomanddoom_AppActivity_nativePaySuccess(JNIEnv *env, jclass cls) {
    say(env, "nativePaySuccess");
}

JNIEXPORT void JNICALL Java_com_game_boomanddoom_AppActivity_nativeShowRewardAdComplete(JNIEnv *env, jclass cls) {
    say(env, "nativeShowRewardAdComplete");
}
