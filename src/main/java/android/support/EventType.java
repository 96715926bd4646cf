/*
 * The two outcomes an Event can report: a request succeeded or a request failed.
 */
package android.support;

public enum EventType {
	REQUEST_SUCCESS, REQUEST_FAILED
}
