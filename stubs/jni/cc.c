/*
 * Stand-in for the ad SDK's native library "cc" (libcc.so): FyEvreNix.nativeInit(String) does nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_evreNix_FyEvreNix_nativeInit(JNIEnv *env, jclass cls, jstring s) {
}
