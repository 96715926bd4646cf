/*
 * Callback contract with one notification for ads being switched off and one for switched on.
 */
package unnamed;

public interface AdStateListener
{

	void onAdDisabled();

	void onAdEnabled();
}
