package unnamed;

/**
 * Two-argument suspend lambda. create copies kind and stores the first argument as receiver.
 */
public final class ActionContinuation extends ContinuationBase implements ResultInvoker {
	public Object receiver;
	public final byte kind;

	public ActionContinuation(int arity, Continuation continuation, byte kind) {
		this.kind = kind;
		super(arity, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte classId = this.kind;
		UnitResult unit = UnitResult.INSTANCE;
		switch (classId) {
			case 0:
				PlaybackStatus status = (PlaybackStatus) p1;
				// Every call creates a new continuation holding p1 and runs its body once.
				return ((ActionContinuation) create((Continuation) p2, status)).invokeSuspend(unit);
			case 1:
				ServiceState serviceState = (ServiceState) p1;
				return ((ActionContinuation) create((Continuation) p2, serviceState)).invokeSuspend(unit);
			case 2:
				SearchMode searchMode = (SearchMode) p1;
				return ((ActionContinuation) create((Continuation) p2, searchMode)).invokeSuspend(unit);
			// Kinds 3 and 4 return Unit instead of the body's result. For an unknown kind, create
			// builds kind 4, so its body toggles the flag.
			case 3:
			default:
				MutablePrefs prefs = (MutablePrefs) p1;
				((ActionContinuation) create((Continuation) p2, prefs)).invokeSuspend(unit);
				return unit;
			case 4:
				MutablePrefs prefs2 = (MutablePrefs) p1;
				((ActionContinuation) create((Continuation) p2, prefs2)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		switch (kind) {
			case 0:
				ActionContinuation continuation1 = new ActionContinuation(2, continuation, (byte) 0);
				continuation1.receiver = obj;
				return continuation1;
			case 1:
				ActionContinuation continuation2 = new ActionContinuation(2, continuation, (byte) 1);
				continuation2.receiver = obj;
				return continuation2;
			case 2:
				ActionContinuation continuation3 = new ActionContinuation(2, continuation, (byte) 2);
				continuation3.receiver = obj;
				return continuation3;
			case 3:
				ActionContinuation continuation4 = new ActionContinuation(2, continuation, (byte) 3);
				continuation4.receiver = obj;
				return continuation4;
			default:
				ActionContinuation continuation5 = new ActionContinuation(2, continuation, (byte) 4);
				continuation5.receiver = obj;
				return continuation5;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (kind) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				boolean notStopped = false;
				// True for any status other than StoppedStatus.
				if (!(((PlaybackStatus) receiver) instanceof StoppedStatus)) {
					notStopped = true;
				}
				return Boolean.valueOf(notStopped);
			case 1:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				return Boolean.valueOf(((ServiceState) receiver) == ServiceState.ShutDown);
			case 2:
				SearchMode searchMode = (SearchMode) receiver;
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				return Boolean.valueOf(searchMode != SearchMode.START);
			case 3:
				MutablePrefs prefs = (MutablePrefs) receiver;
				CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				PrefKey clearedKey = PrefKeys.CLEARED;
				prefs.getClass();
				clearedKey.getClass();
				// checkMutable must run before the entry is removed.
				prefs.checkMutable();
				prefs.entries.remove(clearedKey);
				return UnitResult.INSTANCE;
			case 4:
			default:
				MutablePrefs prefs2 = (MutablePrefs) receiver;
				CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				PrefKey flagKey = PrefKeys.FLAG;
				Boolean current = (Boolean) prefs2.get(flagKey);
				// A missing flag reads as false, so the first toggle stores true.
				prefs2.set(flagKey, !(current != null ? current.booleanValue() : false));
				return UnitResult.INSTANCE;
		}
	}
}
