/*
 * Acts as a no-argument function that calls `target` with the negation of `flag` and returns
 * `Unit`. Every `action` value runs the same steps. The function does not change `flag` itself, so
 * it passes the same value each time until someone else updates `flag`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function0 {
    /**
     * Is read but never written here; the caller keeps it in step with the real state.
     */
    public boolean flag;

    /**
     * Selects a switch branch, but all five branches are identical.
     */
    public final byte action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                Function1 request = this.target;
                boolean current = this.flag;
                // Passes `!current`: a flag of false sends true.
                request.invoke(!current);
                break;
            }
            case 1: {
                Function1 request = this.target;
                boolean current = this.flag;
                request.invoke(!current);
                break;
            }
            case 2: {
                Function1 request = this.target;
                boolean current = this.flag;
                request.invoke(!current);
                break;
            }
            case 3: {
                Function1 request = this.target;
                boolean current = this.flag;
                request.invoke(!current);
                break;
            }
            default: {
                Function1 request = this.target;
                boolean current = this.flag;
                request.invoke(!current);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public FlagSetter(final byte action) {
        this.action = action;
    }

    /**
     * Must be set before `invoke`, which calls it without a null check.
     */
    public Function1 target;

}
