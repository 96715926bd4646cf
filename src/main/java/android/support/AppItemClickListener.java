package android.support;

import android.view.View;

import unnamed.AdManager;

final class AppItemClickListener implements View.OnClickListener {
	final AppGridAdapter adapter;
	final AppInfo app;

	AppItemClickListener(AppGridAdapter paramAppGridAdapter,
			AppInfo paramAppInfo) {
		adapter = paramAppGridAdapter;
		app = paramAppInfo;
	}

	public final void onClick(View paramView) {
		if (app.installed) {
			AdManager.getInstance().launchPackage(app);
		} else {
			AdManager.getInstance().openLink(app);
		}
	}
}
