/*
 * Bundles nine composable or helper lambdas in one class, chosen by the variant byte; state and
 * callbacks hold the captured values and first, second and third hold the call arguments, all cast
 * to the types that variant expects. Most variants take a scope or modifier, a composer and
 * changed flags, read slots with rememberedValue in a fixed order, and rebuild a cached lambda
 * only when its inputs changed. Variant 4 instead picks a fling target from three floats, and
 * variant 7 applies a typeface span to a text range. Each variant returns Unit, a modifier or the
 * chosen float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ComposableContent implements TripleInvoker {
   public Object state;
   public Object callbacks;
   public final byte variant;

   public ComposableContent(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte variant = this.variant;
      int changedBit = 4;
      float target = 0.0F;
      ThemeTokens base = ThemeTokens.DEFAULT;
      EmptyMarker empty = Composables.EMPTY;
      Unit unit = Unit.INSTANCE;
      boolean active = true;
      int code = 0;
      // The locals set above are shared defaults: changedBit 4, target 0, the base style, the
      // empty-slot marker, Unit and code 0.
      switch(variant) {
      case 0: {
         Instructions page = (Instructions)this.state;
         Callbacks caption = (Callbacks)this.callbacks;
         ConstraintsScope scope = (ConstraintsScope)first;
         Event composer = (Event)second;
         int changed = (Integer)third;
         scope.getClass();
         // When the caller left the scope's change bits unset, they are filled in from
         // composer.changed: 4 if the scope differs from the last run, 2 if not.
         if ((changed & 6) == 0) {
            changed |= !composer.changed(scope) ? 2 : changedBit;
         }

         // The body runs unless shouldExecute allows a skip; its second argument is false only
         // when the flags masked with 0x13 equal 18.
         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ScreenDensity density = scope.density;
            long constraints = scope.constraints;
            // Content scales with the available width, clamped between 0.78 and 1.
            float scale = ResultChecks.coerceIn((Dimension.isSpecified(constraints) ? density.toPx(Dimension.value(constraints)) : Float.POSITIVE_INFINITY) / 640.0F, 0.78F, 1.0F);
            // With the scale computed above, a width of 512 px gives 0.8, 400 px gives 0.625,
            // which is raised to 0.78, and an unspecified width gives infinity, held at 1.
            ScrollStateHolder scrollState = ScrollStates.rememberScroll(composer);
            HorizontalAlign horizontal = TabDefaults.CENTER;
            ContentSpec fill = ColorStyle.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource columnModifier = Logger2.resolveStyle(composer, fill);
            NodeFactories.COMPANION.getClass();
            // The column node is reused on recomposition and created only while inserting; its
            // policy, locals, key hash and modifier are then written through the setters.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setPolicy = TabDefaults.SET_POLICY;
            Registry.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = TabDefaults.SET_LOCALS;
            Registry.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = TabDefaults.SET_KEY_HASH;
            Registry.set(setKeyHash, composer, keyHashValue);
            Registry.resetSlots(composer);
            NodeSetter setModifier = TabDefaults.SET_MODIFIER;
            Registry.set(setModifier, composer, columnModifier);
            // Spacer heights, the illustration size and the text sizes below are multiplied by
            // scale, so at 0.78 the 330 illustration becomes 257.4.
            Spacers.spacer(composer, ColorStyle.height(base, 29.0F * scale));
            OnboardingInstructions.illustration(page.image, null, 330.0F * scale, composer, 0);
            Spacers.spacer(composer, ColorStyle.height(base, 37.0F * scale));
            String title = ResultChecks.stringResource(page.title, new Object[0], composer);
            long titleColor = OnSurfaceColors.titleColor(composer);
            long titleSize = TextSizes.TITLE_SIZE;
            RectMapper.checkUnit(titleSize);
            // The packed text unit keeps its high unit bits through the 0xff00000000 mask, while
            // the value part is replaced by the value times scale.
            long scaledTitleSize = RectMapper.pack(TextUnits.value(titleSize) * scale, titleSize & 0xff00000000L);
            TextWeight titleWeight = TextWeight.EMPHASIS;
            FontWeightValue titleAlign = FontWeightValue.of(3);
            long titleLineHeight = TextSizes.TITLE_LINE_HEIGHT;
            RectMapper.checkUnit(titleLineHeight);
            TextViews.text(title, null, titleColor, scaledTitleSize, titleWeight, 0L, titleAlign, RectMapper.pack(TextUnits.value(titleLineHeight) * scale, titleLineHeight & 0xff00000000L), 0, false, 0, 0, null, composer, 1572864, 0, 258986);
            // The box fills the width, is padded by 13 times scale, and takes the remaining space
            // through a weight of 1.
            ValueSource boxModifier = Padding.of(ColorStyle.fillWidth(base, 1.0F), 0.0F, 13.0F * scale, 0.0F, 0.0F, 13).then(new WeightModifier(1.0F, true));
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(TabDefaults.BOX_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            ValueSource resolvedBoxModifier = Logger2.resolveStyle(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Registry.set(setPolicy, composer, boxPolicy);
            Registry.set(setLocals, composer, boxLocals);
            KeyHashUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Registry.set(setModifier, composer, resolvedBoxModifier);
            TabDefaults boxScope = TabDefaults.INSTANCE;
            long bodyColor = OnSurfaceColors.bodyColor(composer);
            long bodySize = TextSizes.BODY_SIZE;
            RectMapper.checkUnit(bodySize);
            long scaledBodySize = RectMapper.pack(TextUnits.value(bodySize) * scale, bodySize & 0xff00000000L);
            long bodyLineHeight = TextSizes.BODY_LINE_HEIGHT;
            RectMapper.checkUnit(bodyLineHeight);
            long scaledBodyLineHeight = RectMapper.pack(TextUnits.value(bodyLineHeight) * scale, bodyLineHeight & 0xff00000000L);
            // The body text scrolls with scrollState, and the indicator drawn next reads the same
            // state's indicatorState.
            TextViews.annotatedText(caption, Padding.of(ScrollStates.scrollable(ColorStyle.fillWidth(base, 1.0F), scrollState), 0.0F, 0.0F, 11.0F, 0.0F, 11), bodyColor, scaledBodySize, 0L, FontWeightValue.of(5), scaledBodyLineHeight, 0, false, 0, 0, null, null, null, composer, 0, 521192);
            ScreenParts.scrollIndicator(scrollState.indicatorState, Padding.of(boxScope.align(base, TabDefaults.INDICATOR_ALIGNMENT), 0.0F, 0.0F, 1.0F, 0.0F, 11), composer, 0);
            // The two endGroup calls close the box and then the column, matching the two
            // startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
         } else {
            // When skipping, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Function1 builder = (Function1)this.state;
         Wrapper content = (Wrapper)this.callbacks;
         Scope scope = (Scope)first;
         Event composer = (Event)second;
         int changed = (Integer)third;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The ItemsHolder is created once and kept in the slot; each run clears its list
            // before builder refills it, so items from earlier runs don't pile up.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               ItemsHolder created = new ItemsHolder();
               remembered = created;
               created.items = new ItemList();
               // storeStoreFence orders the field writes before the object is published to the
               // slot table; the lambdas built below follow the same pattern.
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            ItemsHolder holder = (ItemsHolder)remembered;
            holder.items.clear();
            builder.invoke(holder);
            // render receives the slot content together with the items that builder just added.
            holder.render(content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         SortSpec sort = (SortSpec)this.state;
         Function1 onSelect = (Function1)this.callbacks;
         Scope scope = (Scope)first;
         Event composer = (Event)second;
         int changed = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // One chip is emitted for each SortOption entry; the chip whose option equals
            // sort.selected is marked selected.
            for (SortOption option : (Iterable<SortOption>)SortOption.ENTRIES) {
               boolean selected;
               if (sort.selected == option) {
                  selected = true;
               } else {
                  selected = false;
               }

               ValueSource chipModifier = ColorStyle.minSize(base, 53.0F, 0.0F, 2);
               Spacing chipSpacing = Padding.spacing(18.0F, 2);
               ComposableSlot selectedIcon;
               // The icon exists only for a selected option other than Custom; each branch opens a
               // replace group with its own key, so switching branches replaces that group's slots
               // instead of misreading them.
               if (selected && option != SortOption.Custom) {
                  composer.startReplaceGroup(-577137598);
                  LambdaWrapper iconLambda = new LambdaWrapper((byte)13);
                  iconLambda.target = sort;
                  VarHandle.storeStoreFence();
                  selectedIcon = ComposeHelpers.rememberComposable(-1143631746, iconLambda, composer);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-576447724);
                  composer.endGroup(false);
                  selectedIcon = null;
               }

               LambdaWrapper labelLambda = new LambdaWrapper((byte)14);
               labelLambda.target = option;
               VarHandle.storeStoreFence();
               ComposableSlot label = ComposeHelpers.rememberComposable(1801516746, labelLambda, composer);
               // The click lambda is rebuilt on first use or when onSelect or the option's ordinal
               // changed; using | rather than || makes both changed calls run, so each one records
               // its value.
               boolean invalid = composer.changed(onSelect) | composer.changedInt(option.ordinal());
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  LambdaFunction click = new LambdaFunction((byte)24);
                  remembered = click;
                  click.callback = onSelect;
                  click.option = option;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               BooleanCallback onClick = (BooleanCallback)remembered;
               // The indicator lambda captures selected, so each chip reads its own flag.
               LambdaFlag indicatorLambda = new LambdaFlag((byte)0);
               indicatorLambda.flag = selected;
               VarHandle.storeStoreFence();
               ChipItems.chip(label, onClick, chipModifier, ComposeHelpers.rememberComposable(526593191, indicatorLambda, composer), selectedIcon, false, null, chipSpacing, composer, 3078, 352);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         MutableState expanded = (MutableState)this.state;
         ValueHolder checked = (MutableState)this.callbacks;
         ValueSource modifier = (ValueSource)first;
         Event composer = (Event)second;
         int changed = (Integer)third;
         modifier.getClass();
         if ((changed & 6) == 0) {
            changed |= !composer.changed(modifier) ? 2 : changedBit;
         }

         if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : active)) {
            boolean isExpanded = (Boolean)expanded.getValue();
            boolean isChecked = (Boolean)checked.getValue();
            Object remembered = composer.rememberedValue();
            // The toggle lambda captures only expanded, so it is created once and never rebuilt.
            if (remembered == empty) {
               StateLambda toggle = new StateLambda((byte)28);
               remembered = toggle;
               toggle.state = expanded;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            // The modifier's change bits are shifted nine places left and masked to 0x1c00, then
            // 0x180 is added: changed 4 gives 0x800, and the result is 0x980.
            BoxFactory.content(isExpanded, isChecked, (Action)remembered, modifier, composer, changed << 9 & 0x1c00 | 0x180);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         // Chooses where a fling settles from its velocity and the current page offset.
         CoroutineScopeHolder pager = (CoroutineScopeHolder)this.state;
         LayoutDir layoutDirection = (LayoutDir)this.callbacks;
         float velocity = (Float)first;
         float lowerBound = (Float)second;
         float upperBound = (Float)third;
         // forward starts from isAtStartBoundary and is inverted for horizontal pagers whose
         // layout direction isn't Ltr.
         boolean forward = MediaAndExportUtils.isAtStartBoundary(pager, velocity);
         if (pager.getConfig().orientation != Axis.Vertical && layoutDirection != LayoutDir.Ltr) {
            if (!forward) {
               forward = true;
            } else {
               forward = false;
            }
         }

         int pageCount = pager.getConfig().pageCount;
         float offset;
         // No pages gives an offset of 0 instead of a division by zero; fraction is the part of
         // offset after its integer page.
         if (pageCount == 0) {
            offset = 0.0F;
         } else {
            offset = MediaAndExportUtils.getAxisSize(pager) / pageCount;
         }

         float fraction = offset - (int)offset;
         ScreenDensity density = pager.density;
         // A speed of at least 400 dp in pixels decides by sign alone: if dpToPx(400) is 800, a
         // velocity of -1000 selects lowerBound and 1000 selects upperBound.
         if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
            if (velocity > 0.0F) {
               code = 1;
            } else {
               code = 2;
            }
         }

         // Slower flings first use the fraction: above 0.5 in magnitude, forward picks upperBound
         // and otherwise lowerBound.
         if (code == 0) {
            if (Math.abs(fraction) > 0.5F) {
               if (!forward) {
                  target = lowerBound;
               } else {
                  target = upperBound;
               }
            } else {
               // Otherwise, if the offset's magnitude reaches min(56 dp, half a page) divided by
               // the page size, the direction decides; below that, the bound with the smaller
               // magnitude wins.
               float absOffset = Math.abs(offset);
               ScreenDensity pagerDensity = pager.density;
               EasingCurve easing = Interpolators.LINEAR;
               if (absOffset >= Math.abs(Math.min(pagerDensity.dpToPx(56.0F), pager.getPageSize() / 2.0F) / pager.getPageSize()) ? !forward
                     : Math.abs(lowerBound) < Math.abs(upperBound)) {
                  target = lowerBound;
               } else {
                  target = upperBound;
               }
            }
         } else if (code != 1) {
            if (code == 2) {
               target = lowerBound;
            }
         } else {
            target = upperBound;
         }

         return target;
      }
      case 5: {
         Function0 offsetSource = (Function0)this.state;
         Function1 modifierFactory = (Function1)this.callbacks;
         ValueSource modifier = (ValueSource)first;
         Event composer = (Event)second;
         ((Integer)third).getClass();
         // The replace group wraps the remembered slots, which are read in the same order on every
         // call.
         composer.startReplaceGroup(759876635);
         Object derived = composer.rememberedValue();
         if (derived == empty) {
            // The offset state is made once from offsetSource, and the animatable starts at that
            // state's first packed value with the spring settings and threshold.
            derived = ValueHolderFactory.create(offsetSource);
            composer.updateRememberedValue(derived);
         }

         ValueHolder offsetState = (ValueHolder)derived;
         Object animatableValue = composer.rememberedValue();
         if (animatableValue == empty) {
            OffsetValue initial = OffsetValue.box(((OffsetValue)offsetState.getValue()).packed);
            SpringConfig spring = SpringDefaults.SPRING;
            OffsetValue threshold = OffsetValue.box(SpringDefaults.THRESHOLD);
            animatableValue = new StateStore(initial, spring, threshold, 8);
            composer.updateRememberedValue(animatableValue);
         }

         StateStore animatable = (StateStore)animatableValue;
         boolean animatableChanged = composer.changedInstance(animatable);
         Object effect = composer.rememberedValue();
         // The effect task gets the offset state and the animatable, and it is rebuilt on first
         // use or when the animatable instance changes.
         if (animatableChanged || effect == empty) {
            effect = new SuspendTask(offsetState, animatable, null, (byte)23);
            composer.updateRememberedValue(effect);
         }

         Effects.launchedEffect((Function2)effect, composer, unit);
         AnimValue current = animatable.state;
         boolean currentChanged = composer.changed(current);
         Object provider = composer.rememberedValue();
         // The provider lambda reads the animatable's current state and is rebuilt when that state
         // object changes; modifierFactory turns it into the returned modifier.
         if (currentChanged || provider == empty) {
            ValueLambda lambda = new ValueLambda((byte)0);
            provider = lambda;
            lambda.source = current;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(provider);
         }

         ValueSource result = (ValueSource)modifierFactory.invoke((BooleanCallback)provider);
         composer.endGroup(false);
         return result;
      }
      case 6: {
         Function1 onPick = (Function1)this.state;
         MutableState selection = (MutableState)this.callbacks;
         Scope scope = (Scope)first;
         Event composer = (Event)second;
         int changed = (Integer)third;
         scope.getClass();
         // code is still 0 here, so the second argument is false only when the flags masked with
         // 0x11 equal 16, as in variant 2.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : code != 0)) {
            ImageUtils images = ImageUtils.INSTANCE;
            for (OptionItem item : (List<OptionItem>)ImageUtils.getAll()) {
               ValueSource chipModifier = ColorStyle.minSize(base, 53.0F, 0.0F, 2);
               Spacing chipSpacing = Padding.spacing(18.0F, 2);
               LambdaWrapper labelLambda = new LambdaWrapper((byte)22);
               labelLambda.target = item;
               VarHandle.storeStoreFence();
               ComposableSlot label = ComposeHelpers.rememberComposable(1993326808, labelLambda, composer);
               // Each chip's click lambda captures onPick, the item and selection, and it is
               // rebuilt when onPick or the item instance changed.
               boolean invalid = composer.changed(onPick) | composer.changedInstance(item);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  LambdaItem click = new LambdaItem((byte)13);
                  remembered = click;
                  click.callback = onPick;
                  click.item = item;
                  click.state = selection;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               ChipItems.chip(label, (BooleanCallback)remembered, chipModifier, null, null, false, null, chipSpacing, composer, 6, 376);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         Spannable text = (Spannable)this.state;
         Logger2Resolver resolver = (Logger2Resolver)this.callbacks;
         SpanAttributes span = (SpanAttributes)first;
         int start = (Integer)second;
         int end = (Integer)third;
         FamilySpec family = span.fontFamily;
         TextWeight weight = span.fontWeight;
         // Missing attributes take defaults: NORMAL weight, style value 0 because code is still 0,
         // and synthesis value 65535.
         TextWeight resolvedWeight = weight == null ? TextWeight.NORMAL : weight;
         SlantValue style = span.fontStyle;
         SlantValue resolvedStyle = SlantValue.of(style != null ? style.value : code);
         FontFlags synthesis = span.fontSynthesis;
         Typeface typeface = (Typeface)resolver.resolve(family, resolvedWeight, resolvedStyle, FontFlags.of(synthesis != null ? synthesis.value : 65535));
         // Each call wraps the resolved Typeface in a new span object.
         SpanTypeface typefaceSpan = new SpanTypeface((byte)1);
         typefaceSpan.typeface = typeface;
         VarHandle.storeStoreFence();
         // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span doesn't widen when text is
         // inserted at its start or end.
         text.setSpan(typefaceSpan, start, end, 33);
         return unit;
      }
      default: {
         OnboardingInput input = (OnboardingInput)this.state;
         MutableInteractionSource handler = (MutableInteractionSource)this.callbacks;
         ValueSource modifier = (ValueSource)first;
         Event composer = (Event)second;
         ((Integer)third).getClass();
         // Builds a pointer-input modifier; a remembered coroutine scope, a pending state that
         // starts at null, and the latest input are shared with the pointer handler.
         composer.startReplaceGroup(-102778667);
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = Effects.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScopeRef coroutineScope = (CoroutineScopeRef)scopeValue;
         Object stateValue = composer.rememberedValue();
         if (stateValue == empty) {
            stateValue = StateFactory.mutableOf(null);
            composer.updateRememberedValue(stateValue);
         }

         MutableState pending = (MutableState)stateValue;
         // rememberUpdated returns a state that holds the current input.
         MutableState latestInput = StateFactory.rememberUpdated(input, composer);
         boolean handlerChanged = composer.changed(handler);
         Object disposer = composer.rememberedValue();
         if (handlerChanged || disposer == empty) {
            StateUpdateLambda update = new StateUpdateLambda((byte)7);
            disposer = update;
            update.state = pending;
            update.handler = handler;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(disposer);
         }

         // The disposable effect is keyed by handler; its lambda, built with pending and handler,
         // is rebuilt when handler changes.
         Effects.disposableEffect(handler, (Action)disposer, composer);
         boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(handler) | composer.changed(latestInput);
         Object pointer = composer.rememberedValue();
         // The pointer handler is rebuilt on first use or when the scope instance, the handler or
         // the latest-input state changed.
         if (invalid || pointer == empty) {
            PointerHandler pointerHandler = new PointerHandler();
            pointer = pointerHandler;
            pointerHandler.scope = coroutineScope;
            pointerHandler.state = pending;
            pointerHandler.handler = handler;
            pointerHandler.input = latestInput;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(pointer);
         }

         // The handler and the pointer handler are passed in to build the returned modifier on top
         // of the base style.
         ValueSource result = PointerFactory.pointerInput(base, handler, (PointerInputEventHandler)pointer);
         composer.endGroup(false);
         return result;
      }
      }
   }
}
