package unnamed;

/**
 * Frame for StationRepository.process. Resuming always re-enters it with false as the first
 * argument.
 */
public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationRepository repository;

    public ProcessingContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(false, this);
    }
}
