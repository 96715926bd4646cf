/*
 * Timer task that, when it fires, calls exit on the view passed at construction.
 */
package unnamed;

import java.util.TimerTask;

class CloseTimerTask extends TimerTask
{
	final AdImageView view;

	CloseTimerTask(AdImageView adImageView)
	{
		this.view = adImageView;
	}

	public void run()
	{
		this.view.exit();
	}
}
