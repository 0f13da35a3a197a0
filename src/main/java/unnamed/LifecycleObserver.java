/*
 * Lifecycle observer whose behaviour is chosen by kind: kind 0 forwards every event to a Function1
 * target, and any other kind records whether a ForegroundState target is between ON_START and
 * ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserver implements LifecycleEventObserver {
	/**
	 * Set after construction; its expected type depends on kind, and a target of the wrong type
	 * fails with ClassCastException on the first event.
	 */
	public Object target;
	public final byte kind;

	public LifecycleObserver(byte kind) {
		this.kind = kind;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		ForegroundState foregroundState;
		Object target = this.target;
		switch (kind) {
			case 0: {
				((Function1) target).invoke(event);
				break;
			}
			default: {
				foregroundState = (ForegroundState) target;
				if (event == Lifecycle.Event.ON_START) {
					foregroundState.started = true;
				}
				if (event == Lifecycle.Event.ON_STOP) {
					foregroundState.started = false;
				}
			}
		}
	}
}
