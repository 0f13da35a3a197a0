package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A one-argument callback that takes a Boolean, writes it into state, then launches a
 * FlagUpdateTask in scope with source and that flag. The task kind is this kind plus one for kinds
 * 0 to 11, so 11 gives 12, while every other kind, including negative bytes, gives task kind 0.
 * The state write happens on the calling thread before launch is called, so readers of state see
 * the new flag whatever the task later does.
 */
public final class FlagUpdateContinuation implements Function1 {
    public final byte kind;
    public CoroutineScope scope;
    public PlaylistStorage source;
    public MutableState state;

    public FlagUpdateContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            // scope, state and source must be set before invoke; a null state throws before
            // anything is launched.
            case 0 /* 0 */:
                CoroutineScope coroutineScope = this.scope;
                MutableState handler2 = this.state;
                PlaylistStorage importSource = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler2.setValue(Boolean.valueOf(booleanValue));
                // Kind 0 launches task kind 1.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource, booleanValue, null, (byte) 1));
                return Unit.INSTANCE;
            // Kind 1 launches task kind 2. The flag is written into state before launch, so it is
            // kept even if launching fails.
            case 1 /* 1 */:
                CoroutineScope coroutineScope2 = this.scope;
                MutableState handler22 = this.state;
                PlaylistStorage importSource2 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler22.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource2, booleanValue, null, (byte) 2));
                return Unit.INSTANCE;
            // The argument must be a Boolean. Any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing, both before state changes.
            case 2 /* 2 */:
                CoroutineScope coroutineScope3 = this.scope;
                MutableState handler23 = this.state;
                PlaylistStorage importSource3 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler23.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource3, booleanValue, null, (byte) 3));
                return Unit.INSTANCE;
            // EmptyCoroutineContext adds nothing, so the task runs with the scope's own context
            // and dispatcher.
            case 3 /* 3 */:
                CoroutineScope coroutineScope4 = this.scope;
                MutableState handler24 = this.state;
                PlaylistStorage importSource4 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler24.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource4, booleanValue, null, (byte) 4));
                return Unit.INSTANCE;
            // CoroutineStart.DEFAULT schedules the task right away, and invoke returns Unit
            // without waiting for it to finish.
            case 4 /* 4 */:
                CoroutineScope coroutineScope5 = this.scope;
                MutableState handler25 = this.state;
                PlaylistStorage importSource5 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler25.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource5, booleanValue, null, (byte) 5));
                return Unit.INSTANCE;
            // Kind 5 starts task kind 6. The third FlagUpdateTask argument is null in every case.
            case 5 /* 5 */:
                CoroutineScope coroutineScope6 = this.scope;
                MutableState handler26 = this.state;
                PlaylistStorage importSource6 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler26.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource6, booleanValue, null, (byte) 6));
                return Unit.INSTANCE;
            // Each call launches its own task; nothing here waits for or cancels an earlier one.
            case 6 /* 6 */:
                CoroutineScope coroutineScope7 = this.scope;
                MutableState handler27 = this.state;
                PlaylistStorage importSource7 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler27.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource7, booleanValue, null, (byte) 7));
                return Unit.INSTANCE;
            // Kind 7 maps to task kind 8. The same Boolean value is both stored and passed on, so
            // state and the task agree for any one call.
            case 7 /* 7 */:
                CoroutineScope coroutineScope8 = this.scope;
                MutableState handler28 = this.state;
                PlaylistStorage importSource8 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler28.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope8, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource8, booleanValue, null, (byte) 8));
                return Unit.INSTANCE;
            // The Job returned by launch is discarded, so the task can only be stopped by
            // cancelling the scope itself.
            case 8 /* 8 */:
                CoroutineScope coroutineScope9 = this.scope;
                MutableState handler29 = this.state;
                PlaylistStorage importSource9 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler29.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource9, booleanValue, null, (byte) 9));
                return Unit.INSTANCE;
            // If scope is already cancelled, the launched task is cancelled too, but the state
            // write has already happened.
            case 9 /* 9 */:
                CoroutineScope coroutineScope10 = this.scope;
                MutableState handler210 = this.state;
                PlaylistStorage importSource10 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler210.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource10, booleanValue, null, (byte) 10));
                return Unit.INSTANCE;
            // Kind 10 launches task kind 11, following the same plus-one rule as the kinds before
            // it.
            case 10 /* 10 */:
                CoroutineScope coroutineScope11 = this.scope;
                MutableState handler211 = this.state;
                PlaylistStorage importSource11 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler211.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope11, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource11, booleanValue, null, (byte) 11));
                return Unit.INSTANCE;
            // Kind 11 is the last with a plus-one mapping and launches task kind 12.
            case 11 /* 11 */:
                CoroutineScope coroutineScope12 = this.scope;
                MutableState handler212 = this.state;
                PlaylistStorage importSource12 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler212.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope12, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource12, booleanValue, null, (byte) 12));
                return Unit.INSTANCE;
            // Any kind outside 0 to 11 lands here and launches task kind 0, so kind 12 wraps back
            // to the start.
            default:
                CoroutineScope coroutineScope13 = this.scope;
                MutableState handler213 = this.state;
                PlaylistStorage importSource13 = this.source;
                booleanValue = ((Boolean) obj).booleanValue();
                handler213.setValue(Boolean.valueOf(booleanValue));
                BuildersKt.launch(coroutineScope13, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(importSource13, booleanValue, null, (byte) 0));
                return Unit.INSTANCE;

        }
    }
}
