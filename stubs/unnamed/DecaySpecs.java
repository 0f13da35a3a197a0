// Stands in for Compose animation's rememberSplineBasedDecay: one decay spec for the current density.
package unnamed;

public final class DecaySpecs {
    public static DecaySpec rememberDecay(Event composer) {
        DensityConverter density = (DensityConverter) composer.consume(UiLocals.density);
        boolean changed = composer.changed(density.density);
        Object value = composer.rememberedValue();
        if (changed || value == Composables.EMPTY) {
            value = new DecaySpec(density.density);
            composer.updateRememberedValue(value);
        }
        return (DecaySpec) value;
    }
}
