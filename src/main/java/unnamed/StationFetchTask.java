/*
 * Coroutine body that does one of nine jobs chosen by kind: restart a single job, compare an
 * indexed UI state, read a content Uri as text, look up or search stations through StationApi,
 * download an HTTP stream into a file, and write or reset preference entries. invoke always builds
 * a fresh task through create and runs invokeSuspend on it with Unit. create copies kind and
 * captured, and fills receiver either from its argument or from this task. invokeSuspend rethrows
 * any failure unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StationFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Chooses the branch in invoke, create and invokeSuspend; values 0 to 7 have their own cases,
	 * and any other value takes the ThemeMode preference write.
	 */
	public final byte kind;
	public final Object captured;
	/**
	 * For kinds 0, 1, 6, 7 and 8 this is the argument passed to create; for kinds 2 to 5 it is
	 * fixed at construction and carried into each copy.
	 */
	public Object receiver;

	public StationFetchTask(Object receiver, Object captured, Continuation continuation, byte kind) {
		super(2, continuation);
		this.kind = kind;
		this.receiver = receiver;
		this.captured = captured;
	}

	/**
	 * Leaves receiver null until create assigns it.
	 */
	public StationFetchTask(Object captured, Continuation continuation, byte kind) {
		super(2, continuation);
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				CoroutineScope scope = (CoroutineScope) obj;
				// Kinds 0 to 4 return whatever invokeSuspend yields, while kinds 5 to 8 ignore
				// that result and return Unit.
				return ((StationFetchTask) create(scope, (Continuation) obj2)).invokeSuspend(unit);
			}
			case 1: {
				UiState state = (UiState) obj;
				return ((StationFetchTask) create(state, (Continuation) obj2)).invokeSuspend(unit);
			}
			case 2: {
				CoroutineScope scope = (CoroutineScope) obj;
				return ((StationFetchTask) create(scope, (Continuation) obj2)).invokeSuspend(unit);
			}
			case 3: {
				CoroutineScope scope = (CoroutineScope) obj;
				return ((StationFetchTask) create(scope, (Continuation) obj2)).invokeSuspend(unit);
			}
			case 4: {
				CoroutineScope scope = (CoroutineScope) obj;
				return ((StationFetchTask) create(scope, (Continuation) obj2)).invokeSuspend(unit);
			}
			case 5: {
				CoroutineScope scope = (CoroutineScope) obj;
				((StationFetchTask) create(scope, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			}
			case 6: {
				MutablePreferences prefs = (MutablePreferences) obj;
				((StationFetchTask) create(prefs, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			}
			case 7: {
				MutablePreferences prefs = (MutablePreferences) obj;
				((StationFetchTask) create(prefs, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			}
			default: {
				MutablePreferences prefs = (MutablePreferences) obj;
				((StationFetchTask) create(prefs, (Continuation) obj2)).invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		byte kind = this.kind;
		Object captured = this.captured;
		switch (kind) {
			case 0: {
				StationFetchTask task = new StationFetchTask((SingleJobRunner) captured, continuation, (byte) 0);
				task.receiver = obj;
				return task;
			}
			case 1: {
				StationFetchTask task = new StationFetchTask((UiState) captured, continuation, (byte) 1);
				task.receiver = obj;
				return task;
			}
			// These kinds ignore the argument to create and pass this task's receiver on to the
			// copy.
			case 2:
				return new StationFetchTask((Context) this.receiver, (Uri) captured, continuation, (byte) 2);
			case 3:
				return new StationFetchTask((StationApi) this.receiver, (String) captured, continuation, (byte) 3);
			case 4:
				return new StationFetchTask((StationApi) this.receiver, (SearchQuery) captured, continuation, (byte) 4);
			case 5:
				return new StationFetchTask((HttpURLConnection) this.receiver, (File) captured, continuation, (byte) 5);
			case 6: {
				StationFetchTask task = new StationFetchTask((PlaylistStorage) captured, continuation, (byte) 6);
				task.receiver = obj;
				return task;
			}
			case 7: {
				StationFetchTask task = new StationFetchTask((OptionPair) captured, continuation, (byte) 7);
				task.receiver = obj;
				return task;
			}
			default: {
				StationFetchTask task = new StationFetchTask((ThemeMode) captured, continuation, (byte) 8);
				task.receiver = obj;
				return task;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			byte kind = this.kind;
			Unit unit = Unit.INSTANCE;
			Object captured = this.captured;
			switch (kind) {
				case 0: {
					ResultKt.throwOnFailure(obj);
					CoroutineScope scope = (CoroutineScope) this.receiver;
					SingleJobRunner runner = (SingleJobRunner) captured;
					// The old job is taken and cleared first, then handed to the new ScopedTask;
					// the result is true only if the slot was still empty when the new job was
					// stored.
					Job previous = runner.job.getAndSet(null);
					return runner.job.compareAndSet(null, BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedTask(previous, runner, null, (byte) 2)));
				}
				case 1: {
					ResultKt.throwOnFailure(obj);
					UiState state = (UiState) this.receiver;
					// True only when the state is an IndexedState whose index is not above the
					// captured one; e.g. with a captured index of 3, a state index of 2 gives
					// true, 5 gives false, and any other UiState gives false.
					return !(state instanceof IndexedState) || ((IndexedState) state).index > ((IndexedState) captured).index ? false : true;
				}
				case 2: {
					ResultKt.throwOnFailure(obj);
					String text = null;
					InputStream stream = ((Context) this.receiver).getContentResolver().openInputStream((Uri) captured);
					if (stream != null) {
						try {
							// The buffer starts at the larger of 8 KB and the bytes available at
							// once, and the stream is copied in 8 KB chunks until read returns -1;
							// the whole file is held in memory and decoded as UTF-8.
							int max = Math.max(8192, stream.available());
							ByteArrayOutputStream buffer = new ByteArrayOutputStream(max);
							byte[] chunk = new byte[8192];
							for (int read = stream.read(chunk); read >= 0; read = stream.read(chunk)) {
								buffer.write(chunk, 0, read);
							}
							byte[] bytes = buffer.toByteArray();
							Charset charset = Charsets.UTF_8;
							text = new String(bytes, charset);
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								CloseableKt.closeFinally(stream, e);
							}
						}
						stream.close();
					} else {
						// A null stream from the resolver is passed to Checks.fail with a message
						// instead of being read.
						Checks.fail("Could not open import file");
					}
					return text;
				}
				case 3: {
					ResultKt.throwOnFailure(obj);
					StationApi api = (StationApi) this.receiver;
					// The URL is trimmed before it is sent as the url parameter; only the first
					// parsed station is returned, or null when the lookup finds none.
					String url = StringsKt.trim((String) captured).toString();
					List params = CollectionsKt.listOf(new KeyValue("url", url));
					return CollectionsKt.firstOrNull(StationApi.parseStations(api.fetch("/json/stations/byurl?".concat(api.encodeQuery(params)))));
				}
				case 4: {
					ResultKt.throwOnFailure(obj);
					StationApi api = (StationApi) this.receiver;
					SearchQuery query = (SearchQuery) captured;
					String name = StringsKt.trim(query.name).toString();
					KeyValue nameParam = new KeyValue("name", name);
					String tags = StringsKt.trim(query.tags).toString();
					// A blank tags string means no tagList parameter at all.
					if (StringsKt.isBlank(tags)) {
						tags = null;
					}
					KeyValue tagParam;
					if (tags != null) {
						// Tags are split on commas, each is trimmed, and empty entries are dropped
						// before the rest are joined again; e.g. " rock, ,jazz " becomes
						// "rock,jazz".
						Iterable parts = StringsKt.split(tags, new String[]{","}, false, 0);
						int expected = CollectionsKt.collectionSizeOrDefault(parts, 10);
						ArrayList trimmed = new ArrayList<>(expected);
						for (String part : (Iterable<String>) parts) {
							trimmed.add(StringsKt.trim(part).toString());
						}
						ArrayList nonEmpty = new ArrayList<>();
						int size = trimmed.size();
						int i = 0;
						while (i < size) {
							Object tag = trimmed.get(i);
							i++;
							if (((String) tag).length() > 0) {
								nonEmpty.add(tag);
							}
						}
						String tagList = String.join(",", nonEmpty);
						tagParam = new KeyValue("tagList", tagList);
					} else {
						tagParam = null;
					}
					FilterOption country = query.country;
					KeyValue countryParam;
					if (country != null) {
						String code = country.code;
						// A country with a non-blank code is sent as countrycode; otherwise its
						// name is sent as country.
						if (!StringsKt.isBlank(code)) {
							countryParam = new KeyValue("countrycode", code);
						} else {
							String countryName = country.name;
							countryParam = new KeyValue("country", countryName);
						}
					} else {
						countryParam = null;
					}
					FilterOption language = query.language;
					KeyValue languageParam;
					if (language != null) {
						String languageName = language.name;
						languageParam = new KeyValue("language", languageName);
					} else {
						languageParam = null;
					}
					String order = query.order.apiValue;
					KeyValue orderParam = new KeyValue("order", order);
					String reverse = String.valueOf(query.reverse);
					KeyValue reverseParam = new KeyValue("reverse", reverse);
					// The API flag is the inverse of includeBroken, so includeBroken false sends
					// hidebroken=true.
					String hideBroken = String.valueOf(!query.includeBroken);
					KeyValue hideBrokenParam = new KeyValue("hidebroken", hideBroken);
					Number bitrateMin = query.bitrateMin;
					KeyValue bitrateMinParam;
					if (bitrateMin != null) {
						String value = String.valueOf(bitrateMin.intValue());
						bitrateMinParam = new KeyValue("bitrateMin", value);
					} else {
						bitrateMinParam = null;
					}
					Number bitrateMax = query.bitrateMax;
					KeyValue bitrateMaxParam = null;
					if (bitrateMax != null) {
						String value = String.valueOf(bitrateMax.intValue());
						bitrateMaxParam = new KeyValue("bitrateMax", value);
					}
					int offset = query.offset;
					// Negative offsets become 0 and limits below 1 become 1; e.g. offset -5 with
					// limit 0 sends offset=0 and limit=1.
					String offsetValue = String.valueOf(offset < 0 ? 0 : offset);
					KeyValue offsetParam = new KeyValue("offset", offsetValue);
					int limit = query.limit;
					int safeLimit = limit >= 1 ? limit : 1;
					// The fixed slots set the order of parameters in the query; a null slot stands
					// for an absent filter and is dropped in the next step.
					KeyValue[] params = new KeyValue[11];
					params[0] = nameParam;
					params[1] = tagParam;
					params[2] = countryParam;
					params[3] = languageParam;
					params[4] = orderParam;
					params[5] = reverseParam;
					params[6] = hideBrokenParam;
					params[7] = bitrateMinParam;
					params[8] = bitrateMaxParam;
					String limitValue = String.valueOf(safeLimit);
					KeyValue limitParam = new KeyValue("limit", limitValue);
					params[9] = offsetParam;
					params[10] = limitParam;
					ArrayList present = new ArrayList<>();
					for (int i = 0; i < 11; i++) {
						KeyValue param = params[i];
						if (param != null) {
							present.add(param);
						}
					}
					// Parameters with a blank value are left out of the query.
					ArrayList filled = new ArrayList<>();
					int size = present.size();
					int index = 0;
					while (index < size) {
						Object param = present.get(index);
						index++;
						if (!StringsKt.isBlank((CharSequence) ((KeyValue) param).value)) {
							filled.add(param);
						}
					}
					return StationApi.parseStations(api.fetch("/json/stations/search?".concat(api.encodeQuery(filled))));
				}
				case 5: {
					ResultKt.throwOnFailure(obj);
					InputStream inputStream = ((HttpURLConnection) this.receiver).getInputStream();
					File file = (File) captured;
					Throwable failure;
					// The labelled block gathers every failure, whether from opening the file,
					// copying or closing it, into failure, so the input stream is closed with that
					// failure attached and the failure is rethrown below.
					download: {
						FileOutputStream stream;
						try {
							stream = new FileOutputStream(file);
						} catch (Throwable e) {
							failure = e;
							break download;
						}
						try {
							byte[] chunk = new byte[8192];
							while (true) {
								// ensureActive is checked before each 8 KB read, so cancelling the
								// coroutine stops the copy with a CancellationException between
								// chunks.
								CoroutineContext context = getContext();
								JobKt.ensureActive(context);
								int read = inputStream.read(chunk);
								if (read == -1) {
									break;
								}
								stream.write(chunk, 0, read);
							}
						} catch (Throwable e) {
							try {
								throw e;
							} catch (Throwable e2) {
								try {
									// The output stream is closed with the copy error attached
									// before that error reaches the input stream handling.
									CloseableKt.closeFinally(stream, e);
									throw e2;
								} catch (Throwable e3) {
									failure = e3;
									break download;
								}
							}
						}
						try {
							stream.close();
						} catch (Throwable e) {
							failure = e;
							break download;
						}
						// On success the output is closed first, then the input, and Unit is
						// returned.
						inputStream.close();
						return unit;
					}
					try {
						throw failure;
					} finally {
						CloseableKt.closeFinally(inputStream, failure);
					}
				}
				case 6: {
					MutablePreferences prefs = (MutablePreferences) this.receiver;
					ResultKt.throwOnFailure(obj);
					// Resets the stored station list and both id sets to the serialized empty list
					// and removes the last station and position; keys not named here are left as
					// they are.
					Preferences.Key listKey = SettingsKeys.stationListKey;
					List empty = CollectionsKt.emptyList();
					prefs.set(listKey, PlaylistStorage.serializeTracks(empty));
					prefs.set(SettingsKeys.includedIdsKey, PlaylistStorage.serializeTags(empty));
					prefs.set(SettingsKeys.excludedIdsKey, PlaylistStorage.serializeTags(empty));
					Preferences.Key lastStationKey = SettingsKeys.lastStationKey;
					prefs.remove(lastStationKey);
					Preferences.Key lastPositionKey = SettingsKeys.lastPositionKey;
					prefs.remove(lastPositionKey);
					return unit;
				}
				case 7: {
					MutablePreferences prefs = (MutablePreferences) this.receiver;
					ResultKt.throwOnFailure(obj);
					Preferences.Key key = SettingsKeys.optionPairKey;
					OptionPair pair = (OptionPair) captured;
					// Stored as the option's enum name, a colon, then the value, so an option A
					// with value 5 is written as A:5.
					prefs.set(key, pair.option.name() + ":" + pair.value);
					return unit;
				}
				default: {
					MutablePreferences prefs = (MutablePreferences) this.receiver;
					ResultKt.throwOnFailure(obj);
					// Stored by enum name, so renaming a ThemeMode constant changes what is
					// written.
					prefs.set(SettingsKeys.modeOptionKey, ((ThemeMode) captured).name());
					return unit;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Throws the given Throwable without wrapping it; because T is erased, the cast is unchecked
	 * and checked exceptions pass out of invokeSuspend without being declared. The return type
	 * only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
