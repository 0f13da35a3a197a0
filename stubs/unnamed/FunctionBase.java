// Stands in for Kotlin's Lambda (kotlin.jvm.internal.Lambda) under the name the merged Function1 (CoroutineLambda) extends.
package unnamed;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
