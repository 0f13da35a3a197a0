// Stands in for Compose UI's Measurable: a child that measures itself within packed constraints (ConstraintMath).
package unnamed;

public interface MeasurableChild {
    DrawItem measure(long constraints);
}
