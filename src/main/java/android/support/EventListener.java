/*
 * Callback contract: an implementer receives each Event through onEvent.
 */
package android.support;

public interface EventListener {
	void onEvent(Event paramEvent);
}
