/*
 * Callback contract reporting, for each string id, preload success or failure and the end of
 * playback.
 */
package unnamed;

public interface VideoAdListener
{
	void videoAdsFinish(String id);

	void videoPreloadFail(String id);

	void videoPreloadSuccess(String id);
}
