/*
 * Callback contract signalling when a load starts, succeeds or fails.
 */
package unnamed;

public interface LoadListener
{
	void onLoadStart();

	void onLoadSuccess();

	void onLoadFail();
}
