package unnamed;

/**
 * Every action does the same thing: it sets target to the opposite of flag. flag itself is never
 * changed here, so repeated calls write the same value.
 */
public final class FlagSetter implements BooleanCallback {
    public boolean flag;

    public final byte action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                Request request = this.target;
                boolean current = this.flag;
                request.set(!current);
                break;
            }
            case 1: {
                Request request = this.target;
                boolean current = this.flag;
                request.set(!current);
                break;
            }
            case 2: {
                Request request = this.target;
                boolean current = this.flag;
                request.set(!current);
                break;
            }
            case 3: {
                Request request = this.target;
                boolean current = this.flag;
                request.set(!current);
                break;
            }
            default: {
                Request request = this.target;
                boolean current = this.flag;
                request.set(!current);
                break;
            }
        }

        return UnitValue.INSTANCE;
    }

    public FlagSetter(final byte action) {
        this.action = action;
    }

    public Request target;

}
