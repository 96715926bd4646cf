package unnamed;

import android.app.Activity;

/**
 * The game screen the cross promotion was started from; closing it closes the game.
 */
public class AdOverlay {
	private final Activity activity;

	AdOverlay(Activity activity) {
		this.activity = activity;
	}

	public void close() {
		activity.finish();
	}
}
