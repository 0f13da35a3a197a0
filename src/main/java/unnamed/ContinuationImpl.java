/*
 * Holds SuspendBody.execute's suspended state; label and result persist between resumptions, and
 * invokeSuspend stores the resumed value, sets label's sign bit, then reenters execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public final SuspendBody owner;
  public Mutex parentFrame;
  public int label;
  public Object result;

  public ContinuationImpl(SuspendBody owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object dataStore) {
    this.result = dataStore;
    this.label |= 0x80000000;
    return owner.execute(this);
  }
}
