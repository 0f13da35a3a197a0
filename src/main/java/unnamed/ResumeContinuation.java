package unnamed;

public final class ResumeContinuation extends Continuation2 {
   public Object result;
   public final PlaylistStorage source;
   public int label;

   public ResumeContinuation(PlaylistStorage source, Continuation2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks this as a resumed call, so load continues from its saved
      // state.
      this.label |= Integer.MIN_VALUE;
      result = this.source.load(false, this);
      return result;
   }
}
