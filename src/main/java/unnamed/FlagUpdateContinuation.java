package unnamed;

/**
 * Handles a boolean change by storing it in the state and then launching an update task. Each kind
 * launches the task with the next kind, and the last kind wraps round to 0.
 */
public final class FlagUpdateContinuation implements Action {
    public final byte kind;
    public CoroutineScope scope;
    public ImportSource source;
    public Handler2 state;

    /**
     * The kind is fixed here and picks which task kind a change will launch.
     */
    public FlagUpdateContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            case 0 /* 0 */:
                CoroutineScope coroutineScope = this.scope;
                Handler2 handler2 = this.state;
                ImportSource importSource = this.source;
                // Throws a ClassCastException when the argument is not a Boolean, and a
                // NullPointerException on null, before any state is written.
                booleanValue = ((Boolean) obj).booleanValue();
                // The state is set before the task is launched, so readers see the new value even
                // while the task is still pending.
                handler2.setValue(Boolean.valueOf(booleanValue));
                // Kind 0 launches task kind 1. Every case passes 3 as the last argument and null
                // as the second.
                CoroutineUtils.launch(coroutineScope, null, new FlagUpdateTask(importSource, booleanValue, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 1 /* 1 */:
                CoroutineScope coroutineScope2 = this.scope;
                Handler2 handler22 = this.state;
                ImportSource importSource2 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler22.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope2, null, new FlagUpdateTask(importSource2, booleanValue, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 2 /* 2 */:
                CoroutineScope coroutineScope3 = this.scope;
                Handler2 handler23 = this.state;
                ImportSource importSource3 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler23.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope3, null, new FlagUpdateTask(importSource3, booleanValue, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 3 /* 3 */:
                CoroutineScope coroutineScope4 = this.scope;
                Handler2 handler24 = this.state;
                ImportSource importSource4 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler24.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope4, null, new FlagUpdateTask(importSource4, booleanValue, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 4 /* 4 */:
                CoroutineScope coroutineScope5 = this.scope;
                Handler2 handler25 = this.state;
                ImportSource importSource5 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler25.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope5, null, new FlagUpdateTask(importSource5, booleanValue, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case 5 /* 5 */:
                CoroutineScope coroutineScope6 = this.scope;
                Handler2 handler26 = this.state;
                ImportSource importSource6 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler26.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope6, null, new FlagUpdateTask(importSource6, booleanValue, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 6 /* 6 */:
                CoroutineScope coroutineScope7 = this.scope;
                Handler2 handler27 = this.state;
                ImportSource importSource7 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler27.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope7, null, new FlagUpdateTask(importSource7, booleanValue, null, (byte) 7), 3);
                return Unit.INSTANCE;
            case 7 /* 7 */:
                CoroutineScope coroutineScope8 = this.scope;
                Handler2 handler28 = this.state;
                ImportSource importSource8 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler28.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope8, null, new FlagUpdateTask(importSource8, booleanValue, null, (byte) 8), 3);
                return Unit.INSTANCE;
            case 8 /* 8 */:
                CoroutineScope coroutineScope9 = this.scope;
                Handler2 handler29 = this.state;
                ImportSource importSource9 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler29.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope9, null, new FlagUpdateTask(importSource9, booleanValue, null, (byte) 9), 3);
                return Unit.INSTANCE;
            case 9 /* 9 */:
                CoroutineScope coroutineScope10 = this.scope;
                Handler2 handler210 = this.state;
                ImportSource importSource10 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler210.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope10, null, new FlagUpdateTask(importSource10, booleanValue, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 10 /* 10 */:
                CoroutineScope coroutineScope11 = this.scope;
                Handler2 handler211 = this.state;
                ImportSource importSource11 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler211.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope11, null, new FlagUpdateTask(importSource11, booleanValue, null, (byte) 11), 3);
                return Unit.INSTANCE;
            case 11 /* 11 */:
                CoroutineScope coroutineScope12 = this.scope;
                Handler2 handler212 = this.state;
                ImportSource importSource12 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler212.setValue(Boolean.valueOf(booleanValue));
                CoroutineUtils.launch(coroutineScope12, null, new FlagUpdateTask(importSource12, booleanValue, null, (byte) 12), 3);
                return Unit.INSTANCE;
            // Kinds 12 and above, and negative kinds, all land here and launch task kind 0.
            default:
                CoroutineScope coroutineScope13 = this.scope;
                Handler2 handler213 = this.state;
                ImportSource importSource13 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler213.setValue(Boolean.valueOf(booleanValue));
                // This is the only case that launches task kind 0.
                CoroutineUtils.launch(coroutineScope13, null, new FlagUpdateTask(importSource13, booleanValue, null, (byte) 0), 3);
                return Unit.INSTANCE;

        }
    }
}
