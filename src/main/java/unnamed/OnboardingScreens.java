package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import omnibeat.app.R;

public abstract class OnboardingScreens {
    /**
     * Five pages in fixed order; the position of each entry is its page index, so the last entry
     * decides when the next button becomes the finish button.
     */
    public static final List onboardingPages = hr3.H(new OnboardingPage[]{
            new OnboardingPage(R.string.onboarding_build_title, OnboardingPageType.Build, R.drawable.onboarding_build_your_library),
            new OnboardingPage(R.string.onboarding_organize_title, OnboardingPageType.Organize, R.drawable.onboarding_organize_your_library),
            new OnboardingPage(R.string.onboarding_manage_title, OnboardingPageType.Manage, R.drawable.onboarding_manage_stations),
            new OnboardingPage(R.string.onboarding_controls_title, OnboardingPageType.Controls, R.drawable.onboarding_control_playback),
            new OnboardingPage(R.string.onboarding_stream_actions_title, OnboardingPageType.StreamActions, R.drawable.onboarding_use_stream_actions)
    });

    // Row of dots, the one for the current page drawn larger and in another color
    public static final void PageIndicator(int pageCount, int currentPage, rs1 modifier, et composer, int changed) {
        composer.W(-613562225);
        // Each argument takes two bits: 4 or 32 marks a changed value, 2 or 16 an unchanged one.
        // The constant 0x180 marks the modifier slot as unchanged because the caller's modifier is
        // never read.
        int dirty = changed | (composer.d(pageCount) ? 4 : 2) | (composer.d(currentPage) ? 32 : 16) | 0x180;
        // Drawing is skipped only when the low bit is clear and neither int argument changed (0x93
        // masked to 146 means both unchanged).
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            nn2 rowPolicy = mn2.a(hr3.Q(9.0F), y4.u, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ia2 locals = composer.l();
            os1 baseModifier = os1.j;
            rs1 materialized = x7.S(composer, baseModifier);
            composer.Y();
            // While inserting, a new layout node is created; otherwise the existing node at this
            // position is reused.
            if (composer.S) {
                composer.k(n71.Y);
            } else {
                composer.i0();
            }
            qj1.L(y4.F, composer, rowPolicy);
            qj1.L(y4.E, composer, locals);
            Integer keyHashValue = keyHash;
            qj1.L(y4.G, composer, keyHashValue);
            qj1.K(composer);
            qj1.L(y4.D, composer, materialized);
            composer.V(590284490);
            // With pageCount zero the row holds no dots. If currentPage is outside 0..pageCount-1,
            // every dot is drawn small and in the inactive color.
            for (int page = 0; page < pageCount; page++) {
                // For the current page the dot is 11 wide instead of 9, so on five pages page 2
                // shows sizes 9,9,11,9,9.
                rs1 dotModifier = f41.u(ex2.g(baseModifier, page == currentPage ? 11.0F : 9.0F), jn2.a);
                long color;
                if (page == currentPage) {
                    // Each branch opens its own group key, so switching a dot between active and
                    // inactive replaces that group rather than mixing state.
                    composer.V(529448847);
                    color = li2.e(composer);
                } else {
                    composer.V(529449423);
                    color = li2.d(composer);
                }
                composer.p(false);
                rl.a(bg.y(dotModifier, color, x7.h), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // The restart lambda below gets the modifier that was actually used, not the caller's.
            modifier = baseModifier;
        } else {
            composer.Q();
        }
        // The restart scope records the arguments so this function can be recomposed by itself
        // later.
        aj2 scope = composer.r();
        if (scope != null) {
            k32 restart = new k32();
            restart.j = pageCount;
            restart.k = currentPage;
            restart.l = modifier;
            // The fence publishes the restart's fields before the scope can see the object.
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void OnboardingNavigation(ur0 onFinish, ye3 selection, wr0 onSelectionChange, rs1 modifier, et composer, int changed) {
        composer.W(1780653944);
        int dirty = changed | (composer.h(onFinish) ? 4 : 2) | (composer.d(selection.ordinal()) ? 32 : 16) | (composer.h(onSelectionChange) ? 256 : 128);
        // 0x493 masks the three argument pairs plus the force bit; 1170 means all three unchanged.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedPageCount = composer.K();
            js2 empty = fx.a;
            // The page count provider is created once and kept in the composition slot, so the
            // pager state survives recomposition.
            if (rememberedPageCount == empty) {
                rememberedPageCount = new f32((byte) 0);
                composer.f0(rememberedPageCount);
            }
            v70 pagerState = c82.b((ur0) rememberedPageCount, composer, 384);
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                rememberedScope = xp.u(composer);
                composer.f0(rememberedScope);
            }
            l10 coroutineScope = (l10) rememberedScope;
            int currentPage = pagerState.k();
            List pages = OnboardingScreens.onboardingPages;
            // isLastPage compares against the last index of the page list, so with five pages it
            // is true only on page 4.
            boolean isLastPage = currentPage == hr3.z(pages);
            nk horizontalAlignment = y4.x;
            rs1 background = bg.y(modifier.c(ex2.c), li2.b(composer), x7.h);
            WeakHashMap insetsCache = wp3.v;
            rs1 columnModifier = ri.R(xh1.R(background, kg1.m(composer).g), 22.0F, 24.0F);
            iu columnPolicy = gu.a(hr3.b, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            ia2 columnLocals = composer.l();
            rs1 columnMaterialized = x7.S(composer, columnModifier);
            composer.Y();
            boolean inserting = composer.S;
            yx nodeFactory = n71.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            kw setMeasurePolicy = y4.F;
            qj1.L(setMeasurePolicy, composer, columnPolicy);
            kw setLocals = y4.E;
            qj1.L(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            kw setKeyHash = y4.G;
            qj1.L(setKeyHash, composer, columnKeyHashValue);
            qj1.K(composer);
            kw setModifier = y4.D;
            qj1.L(setModifier, composer, columnMaterialized);
            // Top bar: selector on one side, close button on the other
            js2 topBarArrangement = hr3.d;
            ok verticalAlignment = y4.u;
            os1 baseModifier = os1.j;
            rs1 topBarModifier = ex2.b(baseModifier, 1.0F);
            nn2 topBarPolicy = mn2.a(topBarArrangement, verticalAlignment, composer, 54);
            int topBarKeyHash = Long.hashCode(composer.T);
            ia2 topBarLocals = composer.l();
            rs1 topBarMaterialized = x7.S(composer, topBarModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            qj1.L(setMeasurePolicy, composer, topBarPolicy);
            qj1.L(setLocals, composer, topBarLocals);
            // Sets the key hash on this node the same way the explicit steps do for the column.
            sf2.t(topBarKeyHash, composer, setKeyHash, composer);
            qj1.L(setModifier, composer, topBarMaterialized);
            // Shifting by 3 moves the selection and change-callback bits into the first two slots
            // the selector expects.
            vi1.t(selection, onSelectionChange, null, composer, dirty >> 3 & 0x7e);
            ew closeIcon = p40.c;
            int onFinishDirty = dirty & 0xe;
            xh1.i(onFinish, null, false, null, null, null, closeIcon, composer, 0x30000000 | onFinishDirty, 510);
            composer.p(true);
            rs1 pagerModifier = ex2.b(baseModifier, 1.0F).c(new c81(1.0F, true));
            x9 pageContent = new x9((byte) 1);
            pageContent.k = pagerState;
            VarHandle.storeStoreFence();
            pi1.a(0, 16380, null, null, null, vi1.Y(801020079, pageContent, composer), pagerState, composer, pagerModifier, null, null, null, null, false);
            PageIndicator(pages.size(), currentPage, null, composer, 0);
            yh1.d(composer, ex2.c(baseModifier, 24.0F));
            // Bottom row with the back and next/finish buttons
            ke buttonArrangement = hr3.Q(13.0F);
            rs1 buttonRowModifier = ex2.b(baseModifier, 1.0F);
            nn2 buttonRowPolicy = mn2.a(buttonArrangement, y4.t, composer, 0);
            int buttonRowKeyHash = Long.hashCode(composer.T);
            ia2 buttonRowLocals = composer.l();
            rs1 buttonRowMaterialized = x7.S(composer, buttonRowModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            qj1.L(setMeasurePolicy, composer, buttonRowPolicy);
            qj1.L(setLocals, composer, buttonRowLocals);
            sf2.t(buttonRowKeyHash, composer, setKeyHash, composer);
            qj1.L(setModifier, composer, buttonRowMaterialized);
            // The back button exists only after page 0. On page 0 a spacer of the same modifier
            // takes its place, so the next button stays in position.
            if (currentPage > 0) {
                composer.V(2055612240);
                String backLabel = ck1.e(R.string.action_back, new Object[0], composer);
                // The remembered back action is rebuilt when the scope, pager state or page
                // changes; otherwise a stale page number would be captured.
                boolean backChanged = composer.h(coroutineScope) | composer.f(pagerState) | composer.d(currentPage);
                Object onBack = composer.K();
                if (backChanged || onBack == empty) {
                    h32 backAction = new h32((byte) 0);
                    onBack = backAction;
                    backAction.l = coroutineScope;
                    backAction.m = pagerState;
                    backAction.k = currentPage;
                    VarHandle.storeStoreFence();
                    composer.f0(onBack);
                }
                ur0 backClick = (ur0) onBack;
                rs1 backModifier = on2.a();
                bj3.t(backLabel, backClick, backModifier, false, composer, 0, 8);
                composer.p(false);
            } else {
                composer.V(2055936531);
                yh1.d(composer, on2.a());
                composer.p(false);
            }
            String nextLabel;
            if (isLastPage) {
                composer.V(2056076651);
                nextLabel = ck1.e(R.string.action_finish, new Object[0], composer);
                composer.p(false);
            } else {
                composer.V(2056159917);
                nextLabel = ck1.e(R.string.action_next, new Object[0], composer);
                composer.p(false);
            }
            // onFinishDirty equal to 4 means onFinish changed, so the next action is rebuilt to
            // call the current callback.
            boolean nextChanged = composer.g(isLastPage) | (onFinishDirty == 4) | composer.h(coroutineScope) | composer.f(pagerState) | composer.d(currentPage);
            Object onNext = composer.K();
            if (nextChanged || onNext == empty) {
                i32 nextAction = new i32();
                onNext = nextAction;
                nextAction.j = isLastPage;
                nextAction.k = onFinish;
                nextAction.l = coroutineScope;
                nextAction.m = pagerState;
                nextAction.n = currentPage;
                VarHandle.storeStoreFence();
                composer.f0(onNext);
            }
            bj3.r(nextLabel, (ur0) onNext, on2.a(), false, composer, 0, 8);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        aj2 scope = composer.r();
        if (scope != null) {
            vj restart = new vj((byte) 4);
            restart.l = onFinish;
            restart.m = selection;
            restart.n = onSelectionChange;
            restart.k = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void OnboardingInstructions(OnboardingPage page, rs1 modifier, et composer, int changed) {
        composer.W(1707215355);
        int dirty = changed | (composer.f(page) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            kd text;
            // Text is chosen by the position of the page type's constant, matching the order in
            // onboardingPages.
            switch (page.type.ordinal()) {
                case 0:
                    composer.V(-218095327);
                    text = new kd(ck1.e(R.string.onboarding_build_text, new Object[0], composer));
                    composer.p(false);
                    break;
                case 1:
                    composer.V(-218092028);
                    text = new kd(ck1.e(R.string.onboarding_organize_text, new Object[0], composer));
                    composer.p(false);
                    break;
                case 2: {
                    js2 empty = fx.a;
                    composer.V(1829200642);
                    String tap = ck1.e(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = ck1.e(R.string.onboarding_manage_tap_suffix, new Object[0], composer);
                    String hold = ck1.e(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = ck1.e(R.string.onboarding_manage_hold_suffix, new Object[0], composer);
                    // The span-building lambda is rebuilt only when one of the localized strings
                    // changes.
                    boolean textChanged = composer.f(tap) | composer.f(tapSuffix) | composer.f(hold) | composer.f(holdSuffix);
                    Object remembered = composer.K();
                    if (textChanged || remembered == empty) {
                        g32 manageText = new g32((byte) 0);
                        remembered = manageText;
                        manageText.k = tap;
                        manageText.l = tapSuffix;
                        manageText.m = hold;
                        manageText.n = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.f0(remembered);
                    }
                    wr0 writer = (wr0) remembered;
                    id builder = new id();
                    writer.b(builder);
                    text = builder.d();
                    composer.p(false);
                    break;
                }
                case 3: {
                    js2 empty = fx.a;
                    composer.V(1830433574);
                    String tap = ck1.e(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = ck1.e(R.string.onboarding_controls_tap_suffix, new Object[0], composer);
                    String tapAgain = ck1.e(R.string.onboarding_tap_again, new Object[0], composer);
                    String tapAgainSuffix = ck1.e(R.string.onboarding_controls_tap_again_suffix, new Object[0], composer);
                    String hold = ck1.e(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = ck1.e(R.string.onboarding_controls_hold_suffix, new Object[0], composer);
                    boolean textChanged = composer.f(tap) | composer.f(tapSuffix) | composer.f(tapAgain) | composer.f(tapAgainSuffix) | composer.f(hold) | composer.f(holdSuffix);
                    Object remembered = composer.K();
                    if (textChanged || remembered == empty) {
                        tl controlsText = new tl((byte) 1);
                        remembered = controlsText;
                        controlsText.k = tap;
                        controlsText.l = tapSuffix;
                        controlsText.m = tapAgain;
                        controlsText.n = tapAgainSuffix;
                        controlsText.o = hold;
                        controlsText.p = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.f0(remembered);
                    }
                    wr0 writer = (wr0) remembered;
                    id builder = new id();
                    writer.b(builder);
                    text = builder.d();
                    composer.p(false);
                    break;
                }
                case 4: {
                    js2 empty = fx.a;
                    composer.V(1829814690);
                    String tap = ck1.e(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = ck1.e(R.string.onboarding_stream_tap_suffix, new Object[0], composer);
                    String hold = ck1.e(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = ck1.e(R.string.onboarding_stream_hold_suffix, new Object[0], composer);
                    boolean textChanged = composer.f(tap) | composer.f(tapSuffix) | composer.f(hold) | composer.f(holdSuffix);
                    Object remembered = composer.K();
                    if (textChanged || remembered == empty) {
                        g32 streamText = new g32((byte) 1);
                        remembered = streamText;
                        streamText.k = tap;
                        streamText.l = tapSuffix;
                        streamText.m = hold;
                        streamText.n = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.f0(remembered);
                    }
                    wr0 writer = (wr0) remembered;
                    id builder = new id();
                    writer.b(builder);
                    text = builder.d();
                    composer.p(false);
                    break;
                }
                // An unknown type ends this call through g50.d() before any content or restart
                // scope is set up.
                default: {
                    js2 empty = fx.a;
                    composer.V(-218094728);
                    composer.p(false);
                    g50.d();
                    return;
                }
            }
            rs1 fillModifier = modifier.c(ex2.c);
            l32 content = new l32((byte) 0);
            content.k = page;
            content.l = text;
            VarHandle.storeStoreFence();
            ri.a(fillModifier, null, vi1.Y(-1187184431, content, composer), composer, 3072);
        } else {
            composer.Q();
        }
        aj2 scope = composer.r();
        if (scope != null) {
            c restart = new c((byte) 18);
            restart.k = page;
            restart.l = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void StepCounter(Integer iconRes, rs1 modifier, float height, et composer, int changed) {
        composer.W(589563668);
        int dirty = changed | (composer.f(iconRes) ? 4 : 2) | 0x30 | (composer.c(height) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            composer.S();
            // When the caller passed defaults and this is not a fresh composition, default
            // evaluation is skipped. Otherwise the modifier is always replaced, so the caller's
            // value never applies.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                modifier = os1.j;
            }
            composer.q();
            in2 shape = jn2.a(31.0F);
            pk contentAlignment = y4.o;
            rs1 background = bg.y(f41.u(ex2.c(ex2.b(modifier, 1.0F), height), shape), li2.f(composer), x7.h);
            long borderColor = li2.i(composer);
            rs1 bordered = bg.B(background, 1.0F, new fz2(borderColor), shape);
            mi1 boxPolicy = rl.c(contentAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            ia2 locals = composer.l();
            rs1 materialized = x7.S(composer, bordered);
            composer.Y();
            if (composer.S) {
                composer.k(n71.Y);
            } else {
                composer.i0();
            }
            qj1.L(y4.F, composer, boxPolicy);
            qj1.L(y4.E, composer, locals);
            Integer keyHashValue = keyHash;
            qj1.L(y4.G, composer, keyHashValue);
            qj1.K(composer);
            qj1.L(y4.D, composer, materialized);
            composer.V(804453014);
            // The low bits of dirty, which hold the changed flag for iconRes, pass through to the
            // icon painter lookup.
            p40.c(es1.y(iconRes, composer, dirty & 0xe), ex2.c, null, rz.c, 0.0F, composer, 25016, 104);
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        aj2 scope = composer.r();
        if (scope != null) {
            rd2 restart = new rd2((byte) 2);
            restart.l = iconRes;
            restart.m = modifier;
            restart.k = height;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    // Appends the text inside a bold span
    public static final void appendStyled(id builder, String text) {
        // Only the font weight field is set in this span style; every other field keeps its
        // default.
        oz2 spanStyle = new oz2(0L, 0L, ar0.n, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
        StringBuilder buffer = builder.j;
        // The span starts at the current buffer length and is closed after the text is added, so
        // it covers exactly the appended text.
        hd range = new hd(spanStyle, buffer.length(), 0, 12);
        ArrayList styleStack = builder.k;
        styleStack.add(range);
        builder.l.add(range);
        styleStack.size();
        builder.c(text);
        if (styleStack.isEmpty()) {
            a21.b("Nothing to pop.");
        }
        ((hd) styleStack.remove(styleStack.size() - 1)).c = buffer.length();
    }
}
