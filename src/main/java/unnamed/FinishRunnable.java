/*
 * When run, finishes the activity reached through the given view's owner.
 */
package unnamed;

class FinishRunnable implements Runnable
{

	final AdImageView view;

	FinishRunnable(AdImageView adImageView)
	{
		view = adImageView;
	}

	public void run()
	{
		view.ownerActivity.mActivity.finish();
	}
}
