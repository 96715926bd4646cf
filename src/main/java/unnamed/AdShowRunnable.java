/*
 * Shows the interstitial first, then the managed ad, each given the activity current when the call
 * is made.
 */
package unnamed;

import com.evreNix.FyEvreNix;

public final class AdShowRunnable implements Runnable
{
	@Override
	public void run()
	{
		InterstitialManager.showInterstitial(FyEvreNix.getCurrentActivity(), true);
		AdManager.getInstance().showAd(FyEvreNix.getCurrentActivity());
	}
}
