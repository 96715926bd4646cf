/*
 * Callbacks for cross-promotion content: ready, closed, or an error with an int code.
 */
package unnamed;

public interface CrossPromotionListener {
	void onPromotionsReady();
	void onPromotionsClosed();
	void onPromotionError(int code);
}
