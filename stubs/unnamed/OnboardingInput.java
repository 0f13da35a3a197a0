// Stands in for the onTap callback of Compose foundation's tapPressTextFieldModifier: a tap at a packed offset.
package unnamed;

public interface OnboardingInput {
    void onTap(long position);
}
