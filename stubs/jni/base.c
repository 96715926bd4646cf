/*
 * Stand-in for the SDK's native library "base" (libbase.so). In the real game these two routines
 * hide the SDK's server addresses, JSON keys and responses. By project rule this stand-in holds none
 * of them: both return a fixed placeholder, the empty string (no cipher, no decoder).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_calbetor_lib_base_NetWorkHelper_log(JNIEnv *env, jclass cls, jstring s) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_calbetor_lib_base_NetWorkHelper_log1(JNIEnv *env, jclass cls, jstring s) {
    return (*env)->NewStringUTF(env, "");
}
