/*
 * Shows an ad image full screen from a file and reacts to taps on its close and click areas. The
 * constructor decodes the image that CCHomeAdsActivity.getConfig names, stretches it to the
 * display, and stores the ratio of display pixels to image pixels in scaleX and scaleY. onDraw
 * paints the bitmap. onTouchEvent divides each touch by those ratios and tests the result against
 * AdTracker.closeRect and AdTracker.clickRect. A missing config, an image that won't decode, a tap
 * on close and a tap on the click area all end in exit, which posts the finish to the owner
 * activity's UI thread. scheduleClose arms a delayed CloseTimerTask, and destory frees the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evreNix.CCHomeAdsActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AdImageView extends View
{
	/**
	 * Gives access to the config and to openLink, and supplies mActivity, whose UI thread exit
	 * posts to.
	 */
	final CCHomeAdsActivity ownerActivity;
	private Bitmap adBitmap;
	/**
	 * After the image loads, this is display pixels per image pixel. A 1080-pixel-wide display
	 * over a 540-pixel-wide image gives 2. Until then it holds the display width over 320, or 0 if
	 * the constructor returned before that point.
	 */
	public float scaleX;
	public float scaleY;
	private TimerTask closeTask;
	/**
	 * new Timer() starts its own non-daemon background thread, and the close task runs on that
	 * thread, not on the UI thread.
	 */
	private final Timer timer = new Timer();

	public AdImageView(CCHomeAdsActivity activity, Context context)
	{
		super(context);
		ownerActivity = activity;
		// Without a config there is nothing to load. adBitmap stays null, so onDraw draws nothing
		// and every touch calls exit.
		if (CCHomeAdsActivity.getConfig(activity) == null)
		{
			exit();
			return;
		}
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		scaleX = dm.widthPixels / 320.f;
		scaleY = dm.heightPixels / 480.f;
		Bitmap adImageView;

		// with an external path set the image path is absolute, otherwise it is relative to the files dir
		if (AdTracker.externalPath != null)
		{
			adImageView = BitmapFactory.decodeFile(CCHomeAdsActivity.getConfig(activity).imagePath);
		}
		else
		{
			adImageView = BitmapFactory.decodeFile(context.getFilesDir().getAbsolutePath() + "/" + CCHomeAdsActivity.getConfig(activity).imagePath);
		}

		// decodeFile returns null when the file is absent or can't be decoded. In that case the
		// show is not tracked.
		if (adImageView == null)
		{
			exit();
			return;
		}
		AdTracker.trackShow(AdTracker.mPackageName);
		// The bitmap is stretched to exactly the display size, so the image's aspect ratio is not
		// kept.
		adBitmap = Bitmap.createScaledBitmap(adImageView, dm.widthPixels, dm.heightPixels, true);
		// These ratios replace the 320x480 ones. onTouchEvent divides by them, so the close and
		// click rectangles are compared in the source image's own pixel coordinates.
		scaleX = (float) dm.widthPixels / adImageView.getWidth();
		scaleY = (float) dm.heightPixels / adImageView.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (adBitmap != null)
		{
			canvas.drawBitmap(adBitmap, 0, 0, null);
		}
	}

	public void scheduleClose()
	{
		closeTask = new CloseTimerTask(this);
		// closeDelay is taken as milliseconds by Timer.schedule. getConfig must return non-null
		// here, because the value is read without a check.
		timer.schedule(closeTask, CCHomeAdsActivity.getConfig(ownerActivity).closeDelay);
	}

	public void destory()
	{
		// Nulling the bitmap after recycle stops onDraw from drawing a recycled bitmap. It also
		// makes any later touch go straight to exit.
		if (adBitmap != null)
		{
			adBitmap.recycle();
			adBitmap = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		if (adBitmap != null)
		{
			// Worked example: with scaleX 2 and scaleY 2, a touch at (300, 600) maps to image
			// pixel (150, 300).
			int x = (int) (event.getX() / scaleX);
			int y = (int) (event.getY() / scaleY);

			// The touch becomes a 33-pixel square (x-16 to x+16) in image pixels, which gives
			// fingers some slack. Example: with close spanning 280 to 310, a touch at x 270 covers
			// 254 to 286 and overlaps. When x overlaps the close span horizontally, only the close
			// test runs, and a miss on y does nothing. The click rectangle is tested only when x
			// is outside the close span.
			if (rangesOverlap(AdTracker.closeRect.left, AdTracker.closeRect.right, x - 16, x + 16))
			{
				if (rangesOverlap(AdTracker.closeRect.top, AdTracker.closeRect.bottom, y - 16, y + 16))
				{
					exit();
				}
			}
			else if (rangesOverlap(AdTracker.clickRect.left, AdTracker.clickRect.right, x - 16, x + 16)
					&& rangesOverlap(AdTracker.clickRect.top, AdTracker.clickRect.bottom, y - 16, y + 16))
			{
				// The click is tracked before the link opens and the view exits.
				AdTracker.trackClick(AdTracker.mPackageName);

				ownerActivity.openLink();
				exit();
			}

		}
		else
		{
			exit();
		}
		// Returns the View default result whichever branch ran.
		return super.onTouchEvent(event);
	}

	protected boolean rangesOverlap(int ax1, int ax2, int bx1, int bx2)
	{
		// Treats both ranges as closed intervals, so ranges that share just one edge still
		// overlap. Example: 10..20 against 20..30 gives 10 <= 30 and 20 >= 20, which is true.
		return ax1 <= bx2 && ax2 >= bx1;

	}

	protected void exit()
	{
		// Posting through runOnUiThread lets exit be called from the constructor, from a touch, or
		// from any other thread.
		ownerActivity.mActivity.runOnUiThread(new FinishRunnable(this));
	}

}
