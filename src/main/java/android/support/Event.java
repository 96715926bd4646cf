/*
 * Immutable message that carries only an EventType and is passed to EventListener.onEvent.
 */
package android.support;

public final class Event {
	public final EventType type;

	public Event(EventType paramEventType) {
		type = paramEventType;
	}
}
