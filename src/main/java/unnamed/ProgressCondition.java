/*
 * Acts as a boolean check on a `ProgressPair`. Condition 0 asks whether `current` is below
 * `limit`; any other condition asks whether `current` is above zero. With current 3 and limit 3,
 * condition 0 gives false and others give true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressCondition implements Function0 {
    public final byte condition;

    @Override
    public final Object invoke() {
        byte cond = this.condition;
        boolean result = false;
        ProgressPair pair = this.progress;
        switch (cond) {
            case 0:
                result = pair.current.getIntValue() < pair.limit.getIntValue();
                break;
            default:
                result = pair.current.getIntValue() > 0;
        }
        return result;
    }

    /**
     * Must be set before `invoke`.
     */
    public ProgressPair progress;

    public ProgressCondition(byte conditionType) {
        this.condition = conditionType;
    }


}
