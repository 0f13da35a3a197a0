/*
 * A two-argument slot lambda that replays a stored call, chosen by kind, with a composer as its
 * first argument. Kind 0 calls CoroutineUtils.listContent, kind 1 calls ObjectsUtil.slotContent,
 * and any other kind calls Metrics.metricCard, each with the stored target, payload and flag. The
 * second argument is cast to Integer and unboxed, but its value is not used.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class DispatchContinuation implements SlotHandle {
    public final byte kind;
    public Object target;
    public Object payload;
    public boolean flag;
    public int changed;

    public DispatchContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind){
            case 0 /* 0 */:
                List list = (List) this.payload;
                boolean z = this.flag;
                FocusState focusState = (FocusState) this.target;
                int i = this.changed;
                Event composer = (Event) obj;
                ((Integer) obj2).intValue();
                // Every kind sets the low bit of changed before passing it through
                // Registry.changedFlags.
                CoroutineUtils.listContent(list, z,  focusState, composer, Registry.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 1 /* 1 */:
                FocusState focusState2 = (FocusState) this.target;
                SlotHandle slotHandle = (SlotHandle) this.payload;
                int i2 = this.changed;
                // Kind 1 passes flag as 1 or 0 in the last position instead of as a boolean.
                int i3 = this.flag ? 1 : 0;
                Event composer2 = (Event) obj;
                ((Integer) obj2).intValue();
                ObjectsUtil.slotContent(focusState2, slotHandle, composer2, Registry.changedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            default:
                MetricCardInfo metricCardInfo = (MetricCardInfo) this.payload;
                boolean  z2 = this.flag;
                CountryInfo  iCountry = (CountryInfo) this.target;
                int i4 = this.changed;
                Event composer3 = (Event) obj;
                ((Integer) obj2).intValue();
                Metrics.metricCard(z2,  metricCardInfo, iCountry, composer3, Registry.changedFlags(i4 | 1));
                return Unit.INSTANCE;

        }
    }
}
