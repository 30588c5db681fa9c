/*
 * Stand-in for the game's native library libcocos2dcpp.so (the cocos2d-x engine and the game are not
 * here): every native method that the Java code declares, each printing its class, name and arguments
 * through Java's System.out (so that the start and the tests read them) and returning a plain value.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *fmt, ...)
{
	char buf[8192];
	va_list ap;
	va_start(ap, fmt);
	vsnprintf(buf, sizeof buf, fmt, ap);
	va_end(ap);
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, sys,
			(*env)->GetStaticFieldID(env, sys, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println",
			"(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, buf));
}

#define FN(ret, cls, name) JNIEXPORT ret JNICALL Java_com_zenrezo_game_##cls##_##name
#define ACCOUNT(name) FN(void, account_AndroidAccount, name)

ACCOUNT(authCallback)(JNIEnv *env, jclass c, jint status, jint channel)
{
	say(env, "native AndroidAccount.authCallback(%d, %d)", status, channel);
}

ACCOUNT(loginCallback)(JNIEnv *env, jclass c, jint status)
{
	say(env, "native AndroidAccount.loginCallback(%d)", status);
}

ACCOUNT(switchAccountCallback)(JNIEnv *env, jclass c, jint status)
{
	say(env, "native AndroidAccount.switchAccountCallback(%d)", status);
}

FN(jint, account_AndroidAccount, getCurrentTencentChannel)(JNIEnv *env, jclass c)
{
	say(env, "native AndroidAccount.getCurrentTencentChannel()");
	return 0;
}

ACCOUNT(tencentSwitchAcount)(JNIEnv *env, jclass c, jint channel)
{
	say(env, "native AndroidAccount.tencentSwitchAcount(%d)", channel);
}

ACCOUNT(yueyouSwitchAcount)(JNIEnv *env, jclass c)
{
	say(env, "native AndroidAccount.yueyouSwitchAcount()");
}

ACCOUNT(qikSwitchAcount)(JNIEnv *env, jclass c)
{
	say(env, "native AndroidAccount.qikSwitchAcount()");
}

FN(void, account_TencentMsdk, requestXinyueCallback)(JNIEnv *env, jclass c, jint isVIP, jint level)
{
	say(env, "native TencentMsdk.requestXinyueCallback(%d, %d)", isVIP, level);
}

FN(void, util_CommonUtil, clickBack)(JNIEnv *env, jclass c)
{
	say(env, "native CommonUtil.clickBack()");
}

FN(void, util_CommonUtil, exitGame)(JNIEnv *env, jclass c)
{
	say(env, "native CommonUtil.exitGame()");
}

FN(void, util_CommonUtil, showExitGameView)(JNIEnv *env, jclass c)
{
	say(env, "native CommonUtil.showExitGameView()");
}

FN(jstring, util_CommonUtil, getAccountId)(JNIEnv *env, jclass c)
{
	say(env, "native CommonUtil.getAccountId()");
	return (*env)->NewStringUTF(env, "");
}

FN(void, util_MyIapUtil, buyIAPSuccess)(JNIEnv *env, jclass c, jint productType, jint payType, jstring receipt)
{
	const char *text = receipt ? (*env)->GetStringUTFChars(env, receipt, NULL) : NULL;
	say(env, "native MyIapUtil.buyIAPSuccess(%d, %d, %s)", productType, payType, text ? text : "null");
	if (text)
		(*env)->ReleaseStringUTFChars(env, receipt, text);
}

FN(void, util_MyIapUtil, buyIAPCallBack)(JNIEnv *env, jclass c, jint payType, jint payStatus)
{
	say(env, "native MyIapUtil.buyIAPCallBack(%d, %d)", payType, payStatus);
}

FN(void, util_ShareUtil, sharedSuccess)(JNIEnv *env, jclass c, jint result)
{
	say(env, "native ShareUtil.sharedSuccess(%d)", result);
}

FN(void, util_ShareUtil, sharedFailed)(JNIEnv *env, jclass c)
{
	say(env, "native ShareUtil.sharedFailed()");
}
