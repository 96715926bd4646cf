package unnamed;

import com.evreNix.FyEvreNix;

public final class AdStateAdapter implements AdStateListener
{

	@Override
	public void onAdEnabled()
	{
		FyEvreNix.setAdEnabled(true);
	}

	@Override
	public void onAdDisabled()
	{
	}
}
