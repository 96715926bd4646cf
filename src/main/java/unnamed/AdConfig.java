package unnamed;

/**
 * The house ad that CCHomeAdsActivity shows.
 */
public class AdConfig
{
	/**
	 * Filled by AdTracker.getCurrent(); imagePath is the cached image file.
	 */
	public String linkUrl;
	public String imagePath;
	// milliseconds before the ad closes itself
	public long closeDelay;
}
