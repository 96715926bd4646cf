package android.support;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EventBus {
	private static EventBus instance = null;
	public Map listeners = new HashMap();

	public static EventBus getInstance() {
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	public final void removeListener(String paramString, EventListener paramEventListener) {
		if ((!TextUtils.isEmpty(paramString)) && (paramEventListener != null) && (listeners.containsKey(paramString))) {
			ArrayList localArrayList = (ArrayList) listeners.get(paramString);
			localArrayList.remove(paramEventListener);
		}
	}

	public final void dispatch(String paramString, Event paramEvent) {
		if ((!TextUtils.isEmpty(paramString)) && (listeners.containsKey(paramString))) {
			Iterator localIterator = ((ArrayList) listeners.get(paramString)).iterator();
			while (localIterator.hasNext()) {
				((EventListener) localIterator.next()).onEvent(paramEvent);
			}
		}
	}
}
