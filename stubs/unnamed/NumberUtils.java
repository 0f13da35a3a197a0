// Stands in for Media3 Util's scaleLargeValue: value * multiplier / divisor without overflow, rounded as asked.
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class NumberUtils {
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        BigDecimal product = new BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)));
        return product.divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
