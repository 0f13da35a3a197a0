package unnamed;

public final class CallbackHolder extends AbstractCallback {
    public UnaryCallback visitor;
    public Completion callback;

    @Override
    public final void clear() {
        this.visitor = null;
        this.callback = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only a pending completion is resumed; after clear() a failure is ignored.
        Completion completion = this.callback;
        if (completion != null) {
            completion.resumeWith(ResultChecks.failure(throwable));
        }
    }
}
