// Stands in for Compose ui-graphics' DoubleFunction: a colour space's transfer function.
package unnamed;

public interface TransferFunction {
    double transfer(double x);
}
