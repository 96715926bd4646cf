/*
 * Handles install-referrer broadcasts. For the INSTALL_REFERRER action it reduces the referrer
 * extra to its utm_source value and stores that as the "utm" user property. It then forwards the
 * same intent to the analytics campaign receiver, if that class can be loaded.
 */
package com.calbetor.lib.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import unnamed.ConfigStore;

public class InstallBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			String referrer = intent.getStringExtra("referrer");
			if ("com.android.vending.INSTALL_REFERRER".equals(intent
					.getAction())
					&& !TextUtils.isEmpty(referrer)) {
				// Example: "utm_source=news&utm_medium=cpc" yields "news"; if no part carries a
				// utm_source value, the full referrer string is stored unchanged.
				String[] referrerSplit = referrer.split("&");
				for (int i = 0; i < referrerSplit.length; i++) {
					if (referrerSplit[i].startsWith("utm_source")) {
						String[] source = referrerSplit[i].split("=");
						if (source.length >= 2) {
							referrer = source[1];
							break;
						}
					}
				}
				ConfigStore.setUserProperty(context, "utm", referrer);
			}
		}

		// Reflection avoids a compile-time dependency; any failure, including the class being
		// absent, is ignored.
		try {
			Class<?> clazz = Class
					.forName("com.google.android.gms.analytics.CampaignTrackingReceiver");
			Object receiver = clazz.newInstance();
			Method onReceive = clazz.getMethod("onReceive", Context.class,
					Intent.class);
			onReceive.invoke(receiver, context, intent);
		} catch (Exception exception) {
		}
	}
}
