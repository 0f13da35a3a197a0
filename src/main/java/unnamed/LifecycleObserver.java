package unnamed;

public final class LifecycleObserver implements StateChangeListener {
	public Object target;
	public final byte kind;

	public LifecycleObserver(byte kind) {
		this.kind = kind;
	}

	@Override
	public final void onStateChanged(JobCompletion source, LifecycleEvent event) {
		ForegroundState foregroundState;
		Object target = this.target;
		switch (kind) {
			case 0: {
				((Request) target).invoke(event);
				break;
			}
			default: {
				foregroundState = (ForegroundState) target;
				if (event == LifecycleEvent.ON_START) {
					foregroundState.started = true;
				}
				if (event == LifecycleEvent.ON_STOP) {
					foregroundState.started = false;
				}
			}
		}
	}
}
