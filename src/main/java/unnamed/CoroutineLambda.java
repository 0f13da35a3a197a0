/*
 * Runs one of three behaviors picked by the kind byte, reading the four captured fields as the
 * types that behavior needs. Kind 0 builds a PressHandler from the fields. Kind 1 handles a press
 * at a packed position. Any other kind sets alpha, scale and transform origin on a layer, with the
 * AnimatedLayer's overrides taking part while it is active. Because invoke casts target, first,
 * second and extra by kind, the field types must match the kind the object was built with.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class CoroutineLambda extends FunctionBase implements Request {
    public final byte kind;
    public final Object target;
    public final ValueHolder first;
    public final ValueHolder second;
    public final Object extra;

    /**
     * Fixes kind 1 and stores the arguments in the slots that the kind 1 branch of invoke casts
     * back: onPress in target, pressed in first, session in second, scope in extra.
     */
    public CoroutineLambda(Request onPress, MutableState pressed, CoroutineScopeRef scope, MutableState session) {
        super(1);
        this.kind = 1;
        this.target = onPress;
        this.first = pressed;
        this.extra = scope;
        this.second = session;
    }

    /**
     * Stores the fields as given. A combination that does not match the kind fails with a
     * ClassCastException when invoke runs, not here.
     */
    public CoroutineLambda(Object target, ValueHolder first, ValueHolder second, Object extra, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    @Override // unnamed.Request
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PressHandler handler = new PressHandler();
                handler.callback = (BooleanCallback) this.target;
                handler.pressed = (MutableState) this.first;
                handler.session = (MutableState) this.second;
                handler.scope = (CoroutineScopeRef) this.extra;
                // Makes the handler's field writes visible before the reference is returned, so a
                // thread that receives the handler sees them set.
                VarHandle.storeStoreFence();
                return handler;
            }
            case 1: {
                // obj must be a PackedOffset. Its packed long is kept so it can be boxed again for
                // the callback after the session work.
                long position = ((PackedOffset) obj).packed;
                ((MutableState) this.first).setValue(Boolean.TRUE);
                MutableState sessionState = (MutableState) this.second;
                GestureSession session = new GestureSession();
                CoroutineUtilsKt.launch((CoroutineScopeRef) this.extra, null, new SessionTask(session, null, (byte) 1), 3);
                sessionState.setValue(session);
                ((Request) this.target).invoke(PackedOffset.box(position));
                return Unit.INSTANCE;
            }
            default: {
                LayerScope layer = (LayerScope) obj;
                AnimatedLayer animatedLayer = (AnimatedLayer) this.target;
                float defaultScale = 1.0f;
                // A null holder means no base alpha, and 1.0 leaves only the override. For
                // example, a base of 0.5 with an active override of 0.4 gives 0.2.
                float baseAlpha = this.first != null ? ((Number) this.first.getValue()).floatValue() : 1.0f;
                LayerOverrides overrides = animatedLayer.overrides;
                float alpha = baseAlpha * (animatedLayer.isActive() && ((Boolean) overrides.alphaOverridden.getValue()).booleanValue() ? overrides.alphaValue.getFloatValue() : 1.0f);
                if (animatedLayer.isActive()) {
                    // While active, the layer keeps the alpha it was last drawn with.
                    animatedLayer.alpha = alpha;
                }
                layer.setAlpha(alpha);
                float baseScale = this.second != null ? ((Number) this.second.getValue()).floatValue() : 1.0f;
                // The scale override counts only while the layer is active and its scaleOverridden
                // flag is true.
                boolean scaleOverridden = animatedLayer.isActive() && (Boolean) overrides.scaleOverridden.getValue();
                float scale = baseScale * (scaleOverridden ? overrides.scaleValue.getFloatValue() : defaultScale);
                if (animatedLayer.isActive()) {
                    animatedLayer.scale = scale;
                    if (scaleOverridden) {
                        overrides.scaleValue.getFloatValue();
                    }
                    if (scaleOverridden) {
                        ScaleTracker tracker = animatedLayer.scaleTracker;
                        // The tracker is created lazily, on the first overridden-scale sample.
                        if (tracker == null) {
                            tracker = new ScaleTracker(false);
                            animatedLayer.scaleTracker = tracker;
                        }
                        long startTime = animatedLayer.startTime;
                        long now = MonotonicClock.now();
                        long elapsed;
                        // an infinite start mark gives the negated saturated duration
                        if ((1L | startTime - 1L) == Long.MAX_VALUE) {
                            long saturated = TimeMath.saturatedDuration(startTime);
                            // Negates the value shifted right by one and keeps its low bit as it
                            // was. For example, 7 (3 shifted left, plus 1) becomes -6 + 1 = -5.
                            elapsed = (-(saturated >> 1) << 1) + ((int) saturated & 1);
                        } else {
                            elapsed = TimeMath.elapsedSince(now, startTime);
                        }
                        // Each sample pairs the effective scale with the time elapsed since the
                        // layer's start mark.
                        tracker.addSample(scale, Durations.toTimestamp(elapsed));
                    }
                }
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                ValueHolder originState = (ValueHolder) this.extra;
                long origin;
                if (originState != null) {
                    origin = ((TransformOrigin) originState.getValue()).packedValue;
                } else {
                    // With no origin holder, the origin falls back to the centre.
                    origin = TransformOrigin.Center;
                }
                // An overridden origin replaces the holder's value, but only while the layer is
                // active.
                if (animatedLayer.isActive() && (Boolean) overrides.originOverridden.getValue()) {
                    origin = ((TransformOrigin) overrides.originValue.getValue()).packedValue;
                }
                if (animatedLayer.isActive()) {
                    animatedLayer.transformOrigin = origin;
                }
                layer.setTransformOrigin(origin);
                return Unit.INSTANCE;
            }
        }
    }
}
