/*
 * Two unrelated callbacks read the same untyped fields, which the creator must fill before invoke.
 * Kind 0 saves a station from title, URL and tag strings: it appends a new one when the pending
 * edit has no index, or replaces the one at that index. It then publishes a copied list to the
 * list state, launches persistence and, for new stations, possibly a logo fetch, and finally
 * clears the text state. Any other kind composes a filter picker: a text field anchored in a
 * dropdown scope plus its menu, with every callback cached through the composer's remembered
 * values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class EntrySaveAction implements Function3 {
	public final byte kind;
	/**
	 * Kind 0: the StationEdit being saved. Otherwise: the FilterOption whose name seeds the field,
	 * possibly null.
	 */
	public Object pendingEdit;
	/**
	 * Kind 0: the CoroutineScope for both launches. Otherwise: the InputController handed to the
	 * submit and dismiss actions and the menu content.
	 */
	public Object scope;
	/**
	 * Kind 0: Boolean state that turns on URL adjustment for new stations. Otherwise: the nullable
	 * text typed in the field.
	 */
	public MutableState autoTitleState;
	/**
	 * Kind 0: Boolean state that allows the logo fetch. Otherwise: the Function1 that receives
	 * text changes and menu selections.
	 */
	public Object enabledState;
	/**
	 * Kind 0: the PlaylistStorage used by both launched tasks. Otherwise: the summary string used
	 * as a label and by the menu content.
	 */
	public Object callbacks;
	/**
	 * Kind 0: state holding the station list, which is read and replaced. Otherwise: the Boolean
	 * state telling whether the menu is open.
	 */
	public MutableState notesState;
	/**
	 * Kind 0: the StationApi given to the logo fetch. Otherwise: the list of menu items.
	 */
	public Object favorites;
	/**
	 * Kind 0: a state set to null after saving. Otherwise: the string shown through the first
	 * label.
	 */
	public Object textState;

	public EntrySaveAction(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object a, Object b, Object c) {
		byte classId = kind;
		Unit unit = Unit.INSTANCE;
		switch (classId) {
			case 0:
				{
					StationEdit edit = (StationEdit) pendingEdit;
					CoroutineScope coroutineScopeRef = (CoroutineScope) scope;
					MutableState mutableState = autoTitleState;
					MutableState mutableList = notesState;
					PlaylistStorage playlistStorage = (PlaylistStorage) callbacks;
					MutableState mutableBoolean = (MutableState) enabledState;
					StationApi themeConfig = (StationApi) favorites;
					MutableState mutable = (MutableState) textState;
					String string = (String) a;
					String url = (String) b;
					String tagString = (String) c;
					// The getClass calls reject null arguments with NullPointerException before
					// any state changes.
					string.getClass();
					url.getClass();
					tagString.getClass();
					String normalizedUrl = StringsKt.trim((CharSequence) url).toString();
					Integer index = edit.index;
					// Only a new station, one with no index, gets its trimmed URL adjusted, and
					// only while the auto flag state is true; every URL is formatted afterwards.
					if (index == null && ((Boolean) mutableState.getValue()).booleanValue()) {
						normalizedUrl = UrlFormatter.adjust(normalizedUrl);
					}
					String finalUrl = UrlFormatter.format(normalizedUrl);
					String stationId;
					// A new station gets a random UUID. An edited one keeps its stored id and gets
					// a fresh UUID only if that id is null. The index must be valid for the
					// current list, or get throws IndexOutOfBoundsException.
					if (index == null) {
						stationId = UUID.randomUUID().toString();
						stationId.getClass();
					} else {
						int indexValue = index.intValue();
						stationId = ((Station) ((List) mutableList.getValue()).get(indexValue)).stationId;
						if (stationId == null) {
							stationId = UUID.randomUUID().toString();
							stationId.getClass();
						}
					}
					String trimmedTitle = StringsKt.trim((CharSequence) string).toString();
					// A blank title falls back to the formatted URL, passed through StringsKt.take
					// with 100.
					String finalTitle = StringsKt.isBlank(trimmedTitle) ? StringsKt.take(finalUrl, 100) : trimmedTitle;
					ArrayList tags = StationEdit.parseTags(tagString);
					// When editing, the image URL, favorite flag and date added are carried over
					// from the stored station. A new station has no image, is not a favorite and
					// is stamped with the current instant in ISO-8601 form.
					String logo;
					if (index == null) {
						logo = null;
					} else {
						int indexValue = index.intValue();
						logo = ((Station) ((List) mutableList.getValue()).get(indexValue)).imageUrl;
					}
					boolean pendingSync;
					if (index == null) {
						pendingSync = false;
					} else {
						int indexValue = index.intValue();
						pendingSync = ((Station) ((List) mutableList.getValue()).get(indexValue)).isFavorite;
					}
					String dateAdded;
					if (index == null) {
						dateAdded = Instant.now().toString();
						dateAdded.getClass();
					} else {
						int indexValue = index.intValue();
						dateAdded = ((Station) ((List) mutableList.getValue()).get(indexValue)).dateAdded;
					}
					Station station = new Station(stationId, finalTitle, finalUrl, tags, logo, pendingSync, dateAdded);
					// The list is copied before it changes, so the list the state held before is
					// left untouched and the new list reaches the state only through setValue.
					ArrayList mutableStations = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) (List) mutableList.getValue());
					if (index == null) {
						mutableStations.add(station);
					} else {
						// Replacing at the same index keeps the station's position in the list.
						mutableStations.set(index, station);
					}
					mutableList.setValue(mutableStations);
					// Persistence runs in the background on the same list that was just put into
					// the state; the state update does not wait for it.
					BuildersKt.launch(coroutineScopeRef, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageTask(playlistStorage, mutableStations, null, (byte) 1));
					// For a new station logo is always null, so the fetch starts exactly when the
					// station is new and the logo flag state is true. Edits never fetch.
					if (index == null && ((Boolean) mutableBoolean.getValue()).booleanValue() && (logo == null || StringsKt.isBlank(logo))) {
						BuildersKt.launch(coroutineScopeRef, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoFetchTask(themeConfig, station, playlistStorage, mutableList, null));
					}
					mutable.setValue(null);
					return unit;
				}
			default:
				{
					FilterOption filterOption = (FilterOption) pendingEdit;
					MutableState mutableText = autoTitleState;
					InputController scope = (InputController) this.scope;
					Function1 act = (Function1) enabledState;
					MutableState mutableBoolean = notesState;
					String onClickTitle = (String) textState;
					String summary = (String) callbacks;
					List items = (List) favorites;
					DropdownScope menuScope = (DropdownScope) a;
					Event ctx = (Event) b;
					int flags = ((Integer) c).intValue();
					menuScope.getClass();
					// The bits worth 2 and 4 record whether menuScope is unchanged or changed.
					// When the caller left both clear, the composer is asked, with bit 8 choosing
					// changedInstance over changed, and 4 or 2 is ORed in.
					if ((flags & 6) == 0) {
						flags |= ((flags & 8) == 0 ? ctx.changed(menuScope) : ctx.changedInstance(menuScope)) ? 4 : 2;
					}
					// (flags & 19) == 18 only when the bits worth 16 and 2 are set and 1 is clear,
					// as with flags 18; only then is false passed as the second argument. When
					// shouldExecute returns false, skipToGroupEnd skips the group.
					if (ctx.shouldExecute(flags & 1, (flags & 19) != 18)) {
						// The field starts from the typed text, falls back to the filter option's
						// name, then to the empty string.
						String initialText = (String) mutableText.getValue();
						if (initialText == null) {
							initialText = filterOption != null ? filterOption.name : null;
							if (initialText == null) {
								initialText = "";
							}
						}
						InputOptions field = new InputOptions(0, 7, 119);
						// Each callback is rebuilt only when one of its inputs changed or its
						// remembered slot still holds Composables.EMPTY; otherwise the object
						// cached on an earlier pass is reused. The fence orders the field writes
						// before the object is stored.
						boolean changedSave = ctx.changed(mutableText) | ctx.changedInstance(scope);
						Object saveAction = ctx.rememberedValue();
						EmptyMarker empty = Composables.EMPTY;
						if (changedSave || saveAction == empty) {
							saveAction = new SubmitAction((byte) 0);
							((SubmitAction) saveAction).controller = scope;
							((SubmitAction) saveAction).expandedState = mutableBoolean;
							((SubmitAction) saveAction).textState = mutableText;
							VarHandle.storeStoreFence();
							ctx.updateRememberedValue(saveAction);
						}
						Function1 onFiltered = (Function1) saveAction;
						InputActions keyboardOptions = new InputActions(onFiltered, null, 62);
						FieldColorSet transform = Painter.fieldColors(ctx);
						ValueSource textColor = menuScope.anchor("PrimaryEditable");
						boolean changedClear = ctx.changed(mutableText);
						Object clearAction = ctx.rememberedValue();
						if (changedClear || clearAction == empty) {
							clearAction = new FocusAction((byte) 0);
							((FocusAction) clearAction).expandedState = mutableBoolean;
							((FocusAction) clearAction).textState = mutableText;
							VarHandle.storeStoreFence();
							ctx.updateRememberedValue(clearAction);
						}
						// The field's modifier chain starts from the "PrimaryEditable" anchor,
						// adds the FocusAction, then applies the height and full-width calls.
						ValueSource colorSpec = DurationKt.withAction(textColor, (Function1) clearAction);
						ValueSource colorSpec2 = Colors.withHeight(colorSpec, 62.0f, 0.0f, 2);
						ValueSource textColor2 = Colors.fillWidth(colorSpec2, 1.0f);
						boolean changedField = ctx.changed(mutableText) | ctx.changed(act);
						Object fieldAction = ctx.rememberedValue();
						if (changedField || fieldAction == empty) {
							fieldAction = new ValueChangeAction((byte) 1);
							((ValueChangeAction) fieldAction).onChange = act;
							((ValueChangeAction) fieldAction).textState = mutableText;
							((ValueChangeAction) fieldAction).expandedState = mutableBoolean;
							VarHandle.storeStoreFence();
							ctx.updateRememberedValue(fieldAction);
						}
						Function1 actions = (Function1) fieldAction;
						LabelContent onTextChange = new LabelContent((byte) 8);
						onTextChange.text = onClickTitle;
						VarHandle.storeStoreFence();
						// The label, summary and icon contents are wrapped through
						// ExecutionScope.remember under fixed integer keys before going to
						// textField.
						ExecutionScope icon = ExecutionScope.remember(434156786, onTextChange, ctx);
						LabelContent onDone = new LabelContent((byte) 9);
						onDone.text = summary;
						VarHandle.storeStoreFence();
						ExecutionScope icon2 = ExecutionScope.remember(-1371346509, onDone, ctx);
						IconContent selected = new IconContent((byte) 19);
						selected.scope = menuScope;
						selected.expandedState = mutableBoolean;
						VarHandle.storeStoreFence();
						ExecutionScope text = ExecutionScope.remember(-687385803, selected, ctx);
						CoroutineScopeFactory.textField(initialText, actions, textColor2, false, false, null, icon, icon2, text, null, false, null, field, keyboardOptions, true, 0, 0, null, transform, ctx, 819462144, 12779520, 3964216);
						// The menu's open state is read after the field has been emitted.
						boolean isOpen = ((Boolean) mutableBoolean.getValue()).booleanValue();
						boolean changedRemove = ctx.changed(mutableText) | ctx.changedInstance(scope);
						Object removeAction = ctx.rememberedValue();
						if (changedRemove || removeAction == empty) {
							removeAction = new DismissAction((byte) 10);
							((DismissAction) removeAction).controller = scope;
							((DismissAction) removeAction).expandedState = mutableBoolean;
							((DismissAction) removeAction).textState = mutableText;
							VarHandle.storeStoreFence();
							ctx.updateRememberedValue(removeAction);
						}
						Function0 onRemove = (Function0) removeAction;
						long onParent = MenuDefaults.containerColor(ctx);
						OptionsContent content = new OptionsContent((byte) 0);
						content.onSelect = act;
						content.textState = mutableText;
						content.controller = scope;
						content.items = items;
						content.label = summary;
						content.expandedState = mutableBoolean;
						VarHandle.storeStoreFence();
						// The last argument shifts flags left by 3, keeps the bits worth 16 to 64
						// and ORs in 6; with flags 4 it is 32 | 6 = 38.
						menuScope.menu(isOpen, onRemove, null, null, false, null, onParent, 0.0f, ExecutionScope.remember(910110926, content, ctx), ctx, 0, (flags << 3) & 112 | 6);
					} else {
						ctx.skipToGroupEnd();
					}
					return unit;
				}
		}
	}
}
