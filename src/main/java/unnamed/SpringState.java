/*
 * Value object of eight packed longs with field-by-field equality and hashing. equals tests each
 * pair with PackedValues.equal rather than ==, while hashCode uses Long.hashCode.
 */
package unnamed;

public final class SpringState {
    public long maximum;
    public long mass;
    public long velocity;
    public long damping;
    public long threshold;
    public long minimum;
    public long stiffness;
    public long position;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SpringState)) {
                return false;
            }

            long position = this.position;
            SpringState dpoffset = (SpringState) other;
            long otherPosition = dpoffset.position;
            
            // Fields are tested in the order position, velocity, stiffness, damping, mass,
            // threshold, minimum, maximum, and the first mismatch returns false.
            if (PackedValues.equal(position, otherPosition)) {
                if (PackedValues.equal(this.velocity, dpoffset.velocity)) {
                    if (PackedValues.equal(this.stiffness, dpoffset.stiffness)) {
                        if (PackedValues.equal(this.damping, dpoffset.damping)) {
                            if (PackedValues.equal(this.mass, dpoffset.mass)) {
                                if (PackedValues.equal(this.threshold, dpoffset.threshold)) {
                                    if (PackedValues.equal(this.minimum, dpoffset.minimum)) {
                                        if (PackedValues.equal(this.maximum, dpoffset.maximum)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long position = this.position;
        
        // The nesting is Horner's form with position first. For the hashes p and v of position and
        // velocity alone it would be v + 31 * p, and each further field multiplies the running sum
        // by 31 before adding its own hash.
        return Long.hashCode(this.maximum) + 31 * (Long.hashCode(this.minimum) + 31 * (Long.hashCode(this.threshold) + 31 * (Long.hashCode(this.mass) + 31 * (Long.hashCode(this.damping) + 31 * (Long.hashCode(this.stiffness) + 31 * (Long.hashCode(this.velocity) + 31 * Long.hashCode(position)))))));
    }
}
