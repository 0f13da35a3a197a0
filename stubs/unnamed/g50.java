// Stands in for Kotlin's compiler-called throw helpers: d for a when without a matching branch, g after a call that returns Nothing.
package unnamed;

public final class g50 {
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void g() {
        throw new kotlin.KotlinNothingValueException();
    }
}
