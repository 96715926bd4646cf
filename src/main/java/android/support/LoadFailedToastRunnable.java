package android.support;

import android.view.View;
import android.widget.Toast;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class LoadFailedToastRunnable implements Runnable {
	final CrossPromotionActivity activity;

	public LoadFailedToastRunnable(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void run() {
		CrossPromotionActivity.getProgressBar(activity).setVisibility(View.GONE);
		Toast.makeText(CrossPromotionActivity.getActivity(activity), "request data failure", 0).show();
	}
}
