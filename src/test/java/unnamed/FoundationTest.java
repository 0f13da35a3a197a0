package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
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

    @Test
    public void pressLambdasEmitPressReleaseOrCancelToTheNodesSource() throws Exception {
        InteractionSource source = new InteractionSource();
        NodeImpl node = new NodeImpl(source, null, true, false, null, null, () -> Unit.INSTANCE);
        PressInteraction press = new PressInteraction(PackedOffset.pack(3f, 4f));
        for (byte kind : new byte[] {2, 0, 3}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StationLoadContinuation(node, press, null, kind));
        }
        assertSame(press, source.interactions.get(0));
        assertSame(press, ((RefreshTrigger) source.interactions.get(1)).press);
        assertSame(press, ((ContentTrigger) source.interactions.get(2)).press);
        node.handler = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StationLoadContinuation(node, press, null, (byte) 2));
        assertEquals(3, source.interactions.size());
    }

    @Test
    public void clickableElementCreatesItsNodeThenUpdatesIt() {
        InteractionSource source = new InteractionSource();
        Function0 onClick = () -> Unit.INSTANCE;
        Theme layout = new Theme();
        layout.setModifier(new NodeModifier(source, null, true, false, "Play", new Role(0), onClick));
        NodeImpl node = (NodeImpl) layout.modifierNodes.get(0);
        assertEquals("Play", node.onClickLabel);
        assertSame(source, node.handler);
        layout.setModifier(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick));
        assertSame(node, layout.modifierNodes.get(0));
        assertEquals("Pause", node.onClickLabel);
        assertFalse(node.enabled);
        assertEquals(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick).hashCode(),
                new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick).hashCode());
        assertNotEquals(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick),
                new NodeModifier(source, null, false, false, "Pause", new Role(0), () -> Unit.INSTANCE));
    }

    @Test
    public void enterAndExitTakeTheirOwnSpecsOrTheDefaults() {
        SpringSpec slideSpec = new SpringSpec(0.5f, 200f, null);
        SpringSpec fadeSpec = new SpringSpec(1f, 50f, null);
        Fade fade = new Fade();
        fade.animationSpec = fadeSpec;
        TintHost host = new TintHost();
        host.enter = new EnterExitData(new EnterExitTransition(fade, new SlideData(null, slideSpec)));
        host.exit = new EnterExitData(new EnterExitTransition(new Fade(), null));
        EnterExitTintFunction slide = new EnterExitTintFunction(host, (byte) 0);
        EnterExitTintFunction alpha = new EnterExitTintFunction(host, (byte) 1);
        TransitionState entering = new TransitionState(EnterExitState.PreEnter, EnterExitState.Visible);
        TransitionState exiting = new TransitionState(EnterExitState.Visible, EnterExitState.PostExit);
        TransitionState other = new TransitionState(EnterExitState.PostExit, EnterExitState.Visible);
        assertSame(slideSpec, slide.invoke(entering));
        assertSame(SpringSpec.DEFAULT_SLIDE, slide.invoke(exiting));
        assertSame(SpringSpec.DEFAULT_SLIDE, slide.invoke(other));
        assertSame(fadeSpec, alpha.invoke(entering));
        assertSame(SpringSpec.DEFAULT_FADE, alpha.invoke(exiting));
        assertSame(SpringSpec.DEFAULT_FADE, alpha.invoke(other));
    }
}
