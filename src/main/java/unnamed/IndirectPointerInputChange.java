/*
 * Mutable snapshot of one indirect pointer event, pairing its id, time, packed position, press
 * state and pressure with the previous sample's values, plus a consumed flag.
 */
package unnamed;

public final class IndirectPointerInputChange {

    public long id;

    public long uptimeMillis;

    public long position;

    public boolean pressed;

    public float pressure;

    public long previousUptimeMillis;

    public long previousPosition;

    public boolean previousPressed;

    public boolean isConsumed;

    @Override
    public final String toString() {
        // Both positions are packed longs, so PackedOffset.format renders them readably, and the
        // id is printed wrapped as PointerId.
        return "IndirectPointerInputChange(id=" + "PointerId(value=" + this.id + ")" + ", uptimeMillis=" + this.uptimeMillis + ", position=" + PackedOffset.format(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + PackedOffset.format(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed + ")";
    }
}
