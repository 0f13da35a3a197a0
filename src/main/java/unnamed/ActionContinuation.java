/*
 * Five small coroutine bodies share one SuspendLambda class, and the kind byte chooses between
 * them. invoke never runs the current instance. It calls create to get a fresh instance of the
 * same kind that holds the first argument as receiver, then runs that instance's invokeSuspend
 * with Unit. Kinds 0 to 2 are predicates returning a Boolean about the receiver, while kinds 3 and
 * 4 edit MutablePreferences and return Unit. No body returns COROUTINE_SUSPENDED, so each call
 * finishes in one step.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * The argument of the current call, set only by create; invokeSuspend casts it according to
	 * kind.
	 */
	public Object receiver;
	/**
	 * Selects the body. Kind 0 tests for a non-Failure value, 1 for a shut-down Recomposer and 2
	 * for any SharingCommand but START. Kind 3 removes a preferences key and 4 flips a boolean
	 * flag.
	 */
	public final byte kind;

	public ActionContinuation(int arity, Continuation continuation, byte kind) {
		super(arity, continuation);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte classId = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (classId) {
			case 0:
				Object status = p1;
				return ((ActionContinuation) create(status, (Continuation) p2)).invokeSuspend(unit);
			case 1:
				// Casting first makes a wrongly typed argument fail with ClassCastException before
				// any new instance is built.
				Recomposer.State serviceState = (Recomposer.State) p1;
				return ((ActionContinuation) create(serviceState, (Continuation) p2)).invokeSuspend(unit);
			case 2:
				SharingCommand searchMode = (SharingCommand) p1;
				return ((ActionContinuation) create(searchMode, (Continuation) p2)).invokeSuspend(unit);
			case 3:
			default:
				// Kinds 3 and 4 discard what invokeSuspend returns and answer Unit themselves.
				MutablePreferences prefs = (MutablePreferences) p1;
				((ActionContinuation) create(prefs, (Continuation) p2)).invokeSuspend(unit);
				return unit;
			case 4:
				MutablePreferences prefs2 = (MutablePreferences) p1;
				((ActionContinuation) create(prefs2, (Continuation) p2)).invokeSuspend(unit);
				return unit;
		}
	}

	/**
	 * Each branch builds an arity-2 instance of the same kind and stores obj as its receiver, so
	 * repeated invocations share no state. Any kind other than 0 to 3 yields a kind 4 instance.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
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
				// throwOnFailure rethrows only when result is a failed Result; the Unit passed by
				// invoke goes straight through.
				ResultChecks.throwOnFailure(result);
				boolean notStopped = false;
				// True for any store state other than the Failure that ends it.
				if (!(receiver instanceof Failure)) {
					notStopped = true;
				}
				return Boolean.valueOf(notStopped);
			case 1:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				// True only for ShutDown; every other state, ShuttingDown included, gives false.
				return Boolean.valueOf(((Recomposer.State) receiver) == Recomposer.State.ShutDown);
			case 2:
				SharingCommand searchMode = (SharingCommand) receiver;
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				// Example: START gives false, while STOP or STOP_AND_RESET_REPLAY_CACHE gives
				// true.
				return Boolean.valueOf(searchMode != SharingCommand.START);
			case 3:
				MutablePreferences prefs = (MutablePreferences) receiver;
				CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				Preferences.Key clearedKey = SettingsKeys.autoPlayPendingKey;
				// The two getClass calls throw NullPointerException at once if the preferences or
				// the key is null.
				prefs.getClass();
				clearedKey.getClass();
				// remove checks that the preferences are still mutable before the entry goes.
				prefs.remove(clearedKey);
				return Unit.INSTANCE;
			case 4:
			default:
				MutablePreferences prefs2 = (MutablePreferences) receiver;
				CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultChecks.throwOnFailure(result);
				// An absent entry reads as false, so the first toggle stores true; after that each
				// call flips the stored value, true to false and back.
				Preferences.Key flagKey = StationStoreKt.getReadFlagKey();
				Boolean current = (Boolean) prefs2.get(flagKey);
				prefs2.set(flagKey, !(current != null ? current.booleanValue() : false));
				return Unit.INSTANCE;
		}
	}
}
