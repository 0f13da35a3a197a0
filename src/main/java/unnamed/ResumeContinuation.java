package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public final PlaylistStorage source;
   public int label;

   public ResumeContinuation(PlaylistStorage source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks this as a resumed call, so setFlag2 continues from its saved
      // state.
      this.label |= Integer.MIN_VALUE;
      result = this.source.setFlag2(false, this);
      return result;
   }
}
