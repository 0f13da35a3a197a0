package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void scrollConditionsFollowPositionAndLimit() {
        ProgressPair scroll = new ProgressPair();
        scroll.limit.setIntValue(100);
        ProgressCondition forward = new ProgressCondition((byte) 0);
        ProgressCondition backward = new ProgressCondition((byte) 1);
        forward.progress = scroll;
        backward.progress = scroll;
        assertEquals(true, forward.invoke());
        assertEquals(false, backward.invoke());
        scroll.current.setIntValue(100);
        assertEquals(false, forward.invoke());
        assertEquals(true, backward.invoke());
    }

    @Test
    public void tweenCurveEasesClampsAndGivesVelocity() {
        EasedValueCurve tween = new EasedValueCurve();
        tween.mode = 1;
        tween.interpolator = f -> f * f;
        tween.duration = 100_000_000L;
        tween.startTime = 10_000_000L;
        assertEquals(0f, tween.interpolate(0L, 0f, 100f, 0f), 1e-4f);
        assertEquals(25f, tween.interpolate(60_000_000L, 0f, 100f, 0f), 1e-3f);
        assertEquals(100f, tween.interpolate(500_000_000L, 0f, 100f, 0f), 1e-4f);
        assertEquals(110_000_000L, tween.getEndTime(0f, 100f, 0f));
        tween.startTime = 0L;
        // d/dt of 100 t^2 over 0.1 s at half way: about 1000 per second
        assertEquals(1000f, tween.velocity(50_000_000L, 0f, 100f, 0f), 15f);
        assertEquals(7f, tween.velocity(0L, 0f, 100f, 7f), 0f);
        tween.mode = 0;
        assertEquals(100f, tween.interpolate(20_000_000L, 0f, 100f, 0f), 0f);
    }
}
