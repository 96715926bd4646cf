/*
 * Calls FyEvreNix.setSdkReady(true) when ads are enabled and ignores the disabled event.
 */
package unnamed;

import com.evreNix.FyEvreNix;

public final class AdStateAdapter implements AdStateListener
{

	@Override
	public void onAdEnabled()
	{
		FyEvreNix.setSdkReady(true);
	}

	@Override
	public void onAdDisabled()
	{
	}
}
