/*
 * Holds one of two composable bodies, chosen by kind, that take a scope, a composition context
 * (Event) and change flags. Kind 0 draws two chips. Each chip gets a StepChipClick handler that
 * holds the shared state and its own callback. Any other kind draws one chip per number in the
 * list, each with a NumberChipClick that holds state, value and selection. Handlers are kept
 * through rememberedValue and rebuilt only when their inputs change. When shouldExecute returns
 * false, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ComposeBlock implements Composable {
    public Request state;
    public Object first;
    public Object second;
    /**
     * 0 selects the two-chip body. Every other value falls to the default branch, which reads
     * first as a List and second as a MutableState.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Request state = this.state;
                BooleanCallback booleanCallback = (BooleanCallback) this.first;
                BooleanCallback booleanCallback2 = (BooleanCallback) this.second;
                Scope scope = (Scope) obj;
                Event event = (Event) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                // The low bit and a masked test are passed to shouldExecute. For flags 16 this
                // passes (0, false), and for flags 17 it passes (1, true).
                if (event.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ValueSource modifier = Colors.withSize(ThemeTokens.DEFAULT, 53.0f, 0.0f, 2);
                    Size size = Padding.create(18.0f, 2);
                    ComposableLambda label = Padding.firstLabel;
                    // The non-short-circuit | makes both changed calls run on every pass, whatever
                    // the first one returns.
                    boolean changed = event.changed(state) | event.changed(booleanCallback);
                    Object remembered = event.rememberedValue();
                    // The handler is rebuilt when state or the first callback changed, or when
                    // nothing has been stored yet (the EMPTY sentinel). Otherwise the stored
                    // instance is reused.
                    if (changed || remembered == Composables.EMPTY) {
                        StepChipClick handler22 = new StepChipClick((byte) 0);
                        handler22.state = state;
                        handler22.callback = booleanCallback;
                        remembered = handler22;
                        // The fence makes the handler's field writes visible before the object is
                        // handed to the remembered slot.
                        VarHandle.storeStoreFence();
                        event.updateRememberedValue(remembered);
                    }
                    // The handler from the slot is passed as the click callback, with the first
                    // label and icon.
                    Layout.render(label, (BooleanCallback) remembered, modifier, Padding.firstIcon, null, false, null, size, event, 3078, 368);
                    ValueSource modifier2 = Colors.withSize(ThemeTokens.DEFAULT, 53.0f, 0.0f, 2);
                    Size size2 = Padding.create(18.0f, 2);
                    ComposableLambda label2 = Padding.secondLabel;
                    // Same pattern as the first chip, but keyed on the second callback and using
                    // handler variant 1.
                    boolean changed2 = event.changed(state) | event.changed(booleanCallback2);
                    Object remembered2 = event.rememberedValue();
                    if (changed2 || remembered2 == Composables.EMPTY) {
                        StepChipClick handler222 = new StepChipClick((byte) 1);
                        handler222.state = state;
                        handler222.callback = booleanCallback2;
                        remembered2 = handler222;
                        VarHandle.storeStoreFence();
                        event.updateRememberedValue(remembered2);
                    }
                    Layout.render(label2, (BooleanCallback) remembered2, modifier2, Padding.secondIcon, null, false, null, size2, event, 3078, 368);
                } else {
                    event.skipToGroupEnd();
                }
                break;
            }
            default: {
                List list = (List) this.first;
                Request state2 = this.state;
                MutableState mutableState = (MutableState) this.second;
                Scope scope2 = (Scope) obj;
                Event event2 = (Event) obj2;
                int flags2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (event2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // The raw list is read as numbers, and each element becomes an int that drives
                    // its own label and handler.
                    for (Number number : (Iterable<Number>) list) {
                        int value = number.intValue();
                        ValueSource modifier3 = Colors.withSize(ThemeTokens.DEFAULT, 53.0f, 0.0f, 2);
                        Size size3 = Padding.create(18.0f, 2);
                        NumberChipLabel item2 = new NumberChipLabel((byte) 2);
                        item2.value = value;
                        VarHandle.storeStoreFence();
                        // The number is wrapped in a NumberChipLabel and turned into a composable
                        // label under a fixed key.
                        ComposableLambda itemLabel = ComposableLambdas.wrap(-1716370997, item2, event2);
                        // changedInt(value) rebuilds this item's handler if the number at this
                        // position differs from the last pass.
                        boolean changed3 = event2.changed(state2) | event2.changedInt(value);
                        Object remembered3 = event2.rememberedValue();
                        if (changed3 || remembered3 == Composables.EMPTY) {
                            NumberChipClick holder2 = new NumberChipClick((byte) 1);
                            holder2.state = state2;
                            holder2.value = value;
                            holder2.selection = mutableState;
                            remembered3 = holder2;
                            VarHandle.storeStoreFence();
                            event2.updateRememberedValue(remembered3);
                        }
                        // Unlike kind 0, no icon is passed.
                        Layout.render(itemLabel, (BooleanCallback) remembered3, modifier3, null, null, false, null, size3, event2, 6, 376);
                    }
                } else {
                    event2.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    public ComposeBlock(byte b) {
        this.kind = b;
    }
}
