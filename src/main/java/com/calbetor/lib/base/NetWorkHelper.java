/*
 * Sends the library's HTTP requests through one shared OkHttp client and declares two native
 * methods implemented in the "base" library loaded by the static block. Each request method checks
 * the context, the URL and network state, and reports a failed check to the RequestListener with
 * code -1. On success it creates the client if needed. The JSON POST then runs an AdRequestTask on
 * a new thread, while the raw POST and GET enqueue an OkHttp call whose response goes to a
 * callback wrapper.
 */
package com.calbetor.lib.base;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.AdRequestTask;
import unnamed.MessageResponseCallback;
import unnamed.RawResponseCallback;
import unnamed.RequestListener;
import unnamed.PackageChecker;

public class NetWorkHelper {
	public static String lastValue = null;

	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression.
	 */
	public static String setLastValue(String i) {
		lastValue = i;
		return i;
	}

	static {
		System.loadLibrary("base");
	}

	public static native String log(String appId);

	public static native String log1(String appId);

	/**
	 * Sent as the content type of every raw POST body built below.
	 */
	private static final MediaType JSON = MediaType
			.parse("application/json; charset=utf-8");

	public static MediaType getJsonMediaType() {
		return JSON;
	}

	/**
	 * Created on the first request that passes the checks and reused by every later call;
	 * getHttpClient returns null before then.
	 */
	private static OkHttpClient client = null;

	public static OkHttpClient getHttpClient() {
		return client;
	}

	// Without a callback, the request is sent even when the checks fail.
	public static void makeHttpPostRequest(final Context context, String url,
			JSONObject json, final RequestListener callback) {
		if ((context == null || TextUtils.isEmpty(url)) && callback != null) {
			callback.onRequestFailed(-1, "unavailable params!");
		} else {
			if (!PackageChecker.isNetworkAvailable(context) && callback != null) {
				callback.onRequestFailed(-1, "no network!");
			} else {
				if (null == client) {
					client = new OkHttpClient();
				}
				new Thread(new AdRequestTask(context, callback, json, url)).start();
			}
		}
	}

	// Without a callback, the request is sent even when the checks fail.
	public static void makeHttpPostRequestWithoutEncry(Context context, String url,
			String postBody, final RequestListener callback) {
		if ((context == null || TextUtils.isEmpty(url) || null == postBody) && callback != null) {
			callback.onRequestFailed(-1, "unavailable params!");
		} else {
			if (!PackageChecker.isNetworkAvailable(context) && callback != null) {
				callback.onRequestFailed(-1, "no network!");
			} else {
				if (null == client) {
					client = new OkHttpClient();
				}
				// postBody is sent as-is with the JSON media type; an empty string still passes
				// the null check and is posted.
				RequestBody body = RequestBody.create(JSON, postBody);
				Request request = new Request.Builder().url(url).post(body).build();
				// enqueue returns at once and OkHttp delivers the result on its own thread to
				// MessageResponseCallback.
				client.newCall(request).enqueue(new MessageResponseCallback(callback));
			}
		}
	}

	public static void makeHttpGetRequestWithoutEncry(final Context context,
			String url, final RequestListener callback) {
		// Unlike the POST methods, each check here is nested, so a failed check never falls
		// through to sending, and with no callback it just returns.
		if (context == null || TextUtils.isEmpty(url)) {
			if (callback != null) {
				callback.onRequestFailed(-1, "unavailable url!");
			}
		} else {
			if (!PackageChecker.isNetworkAvailable(context)) {
				if (callback != null) {
					callback.onRequestFailed(-1, "no network!");
				}
			} else {
				if (null == client) {
					client = new OkHttpClient();
				}
				Request request = new Request.Builder().url(url).build();
				client.newCall(request).enqueue(new RawResponseCallback(callback));
			}
		}
	}

}
