package android.support;

final class FinishActivityRunnable implements Runnable {
	final HideViewAnimationListener owner;

	FinishActivityRunnable(HideViewAnimationListener paramHideViewAnimationListener) {
		owner = paramHideViewAnimationListener;
	}

	public final void run() {
		owner.activity.finish();
	}
}
