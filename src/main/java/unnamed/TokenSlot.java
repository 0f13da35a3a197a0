/*
 * Shared-flow slot kept in one AtomicReference. allocate claims it by storing
 * AjavaConversions.PENDING when it is empty, and free clears it and returns no continuations to
 * resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class TokenSlot extends TrackSource {
	public AtomicReference slot;

	@Override
	public final boolean allocate(SlotHolder result) {
		AjavaConversions holder = (AjavaConversions) result;
		AtomicReference atomicReference = slot;
		// While the reference holds any value, PENDING included, allocate answers false and
		// changes nothing.
		if (atomicReference.get() != null) {
			return false;
		}
		atomicReference.set(AjavaConversions.PENDING);
		return true;
	}

	@Override
	public final Continuation[] free(SlotHolder result) {
		AjavaConversions holder = (AjavaConversions) result;
		slot.set(null);
		// Returns the shared empty array from AbstractSharedFlowKt, so callers resume nothing.
		return AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
