/*
 * Supplies a default value chosen by kind each time invoke runs. Some kinds create a fresh value
 * on every call: random ints, UUIDs or a frame dispatcher. Others return constants or null. The
 * kinds that name a Local call a missing-value reporter instead of returning.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValueProvider implements Function0 {
	public final byte kind;

	public DefaultValueProvider(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				Random seedSource = Random.Default;
				// nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
				// Integer.MAX_VALUE and never anything lower.
				return seedSource.nextInt(2147418112) + 65536;
			case 1:
				return UUID.randomUUID().toString();
			case 2:
				return EmptyCoroutineContext.INSTANCE;
			case 3:
				LocalDefaults.missing("LocalConfiguration");
				// throw null is reached only if missing returns, and it then throws
				// NullPointerException, so these kinds never produce a value.
				throw null;
			case 4:
				LocalDefaults.missing("LocalContext");
				throw null;
			case 5:
				LocalDefaults.missing("LocalImageVectorCache");
				throw null;
			case 6:
				LocalDefaults.missing("LocalResourceIdCache");
				throw null;
			case 7:
				LocalDefaults.missing("LocalView");
				throw null;
			case 8:
				return UUID.randomUUID();
			case 9:
				return "DEFAULT_TEST_TAG";
			case 10:
				return UUID.randomUUID();
			case 11:
				Object object = FrameDispatcher.MAIN;
				Choreographer choreographer;
				// Choreographer.getInstance belongs to the calling thread's looper, so on the main
				// thread it is taken directly. From any other thread, runBlocking waits while
				// ChoreographerLookup runs on Dispatchers.Main. An interruption there becomes
				// IllegalStateException.
				if (Looper.myLooper() == Looper.getMainLooper()) {
					choreographer = Choreographer.getInstance();
				} else {
					CoroutineDispatcher dispatcher = Dispatchers.getDefault();
					try {
						choreographer = (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), new ChoreographerLookup(2, null, (byte) 0));
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
				// An async Handler posts messages that synchronization barriers on the main looper
				// do not hold back.
				Handler handler = Handler.createAsync(Looper.getMainLooper());
				FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
				// Returns the context formed by adding the dispatcher's own frameClock to the
				// dispatcher.
				return frameDispatcher.plus(frameDispatcher.frameClock);
			case 12:
				long colorSpec = (long) 1308617531 << 32; // Color(0x4DFFEB3B)
				return new ColorHolder(colorSpec);
			case 13:
				return null;
			case 14:
				return Palette.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
			case 15:
				return Boolean.TRUE;
			case 16:
				return Unit.INSTANCE;
			case 17:
				return new DefaultValue(2);
			case 18:
				return null;
			case 19:
				return null;
			case 20:
				PlatformLocals.missing("LocalUriHandler");
				throw null;
			case 21:
				return null;
			case 22:
				PlatformLocals.missing("LocalViewConfiguration");
				throw null;
			case 23:
				PlatformLocals.missing("LocalWindowInfo");
				throw null;
			case 24:
				return new DefaultHolder();
			case 25:
				return null;
			case 26:
				PlatformLocals.missing("LocalAutofillTree");
				throw null;
			case 27:
				PlatformLocals.missing("LocalAutofillManager");
				throw null;
			case 28:
				PlatformLocals.missing("LocalClipboardManager");
				throw null;
			default:
				PlatformLocals.missing("LocalClipboard");
				throw null;
		}
	}
}
