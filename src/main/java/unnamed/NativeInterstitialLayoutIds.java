/*
 * Holds one named int constant for a native interstitial view layout.
 */
package unnamed;

public final class NativeInterstitialLayoutIds
{
	public static final int native_interstitial_view = 2131361872;

	public NativeInterstitialLayoutIds()
	{
	}
}
