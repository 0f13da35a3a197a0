/*
 * Rebuilds parcelled objects for 26 numbered record kinds plus a fallback, choosing the kind by
 * the byte fixed at construction: createFromParcel reads each kind's fields from the Parcel and
 * newArray allocates an array of the matching type. Each case reads fields in a fixed order, which
 * must match the order the writing side used, since a Parcel carries no field names. Several cases
 * convert platform media types into compat or holder objects. Both methods must map the same byte
 * to the same type, and any byte outside 0 to 25 falls to the three-int fallback.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.versionedparcelable.ParcelImpl;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class ParcelCreatorByType implements Parcelable.Creator {
    /**
     * Selects the record kind in both createFromParcel and newArray; final, so one instance serves
     * one kind.
     */
    public final byte type;

    public ParcelCreatorByType(byte type) {
        this.type = type;
    }

    /**
     * Most cases issue a store-store fence after filling fields, ordering those writes before the
     * returned reference can be stored elsewhere.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0 -> {
                parcel.getClass();
                int resultCode = parcel.readInt();
                Intent data = null;
                // An int flag precedes the optional Intent: 0 means none and leaves data null; any
                // other value reads the Intent next.
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(data, resultCode);
            }
            case 1 -> {
                return new IntBox(parcel.readInt());
            }
            // Reads a title string, then a typed array of DrmSchemeData built by that type's
            // CREATOR.
            case 2 -> {
                MediaItemGroup p = new MediaItemGroup();
                p.title = parcel.readString();
                DrmSchemeData[] items = parcel.createTypedArray(DrmSchemeData.CREATOR);
                String TAG = MediaUtils.TAG;
                p.items = items;
                // size mirrors the array length, for example 3 when the parcel held three entries.
                p.size = items.length;
                VarHandle.storeStoreFence();
                return p;
            }
            case 3 -> {
                DrmSchemeData p = new DrmSchemeData();
                // Java evaluates arguments left to right, so the first long read becomes the most
                // significant half of the UUID.
                p.uuid = new UUID(parcel.readLong(), parcel.readLong());
                p.mimeType = parcel.readString();
                p.licenseUrl = parcel.readString();
                String TAG = MediaUtils.TAG;
                // The byte array is read last, after the UUID and the two strings.
                p.data = parcel.createByteArray();
                VarHandle.storeStoreFence();
                return p;
            }
            case 4 -> {
                parcel.getClass();
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender fails here with NullPointerException, while the Intent
                // read next may be null.
                parcelable.getClass();
                IntentSender intentSender = (IntentSender) parcelable;
                // The framework types' class loaders are passed so the nested parcelables can be
                // resolved.
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int requestCode = parcel.readInt();
                int flags = parcel.readInt();
                PendingIntentRequest p = new PendingIntentRequest();
                p.sender = intentSender;
                p.intent = intent;
                p.requestCode = requestCode;
                p.flags = flags;
                VarHandle.storeStoreFence();
                return p;
            }
            case 5 -> {
                PositionedItem p = new PositionedItem();
                // The position int is read before the nested MediaDescriptionHolder.
                p.position = parcel.readInt();
                p.item = MediaDescriptionHolder.CREATOR.createFromParcel(parcel);
                VarHandle.storeStoreFence();
                return p;
            }
            case 6 -> {
                MediaBrowserCompat$MediaItem p = new MediaBrowserCompat$MediaItem();
                // The flags int precedes the nested description.
                p.mFlags = parcel.readInt();
                p.mDescription = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
                VarHandle.storeStoreFence();
                return p;
            }
            // Converts a platform MediaDescription into a MediaDescriptionHolder, lifting a media
            // URI stored in the extras into mediaUri.
            case 7 -> {
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);

                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descriptionText = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle rawExtras = MediaUtils.unparcelBundle(description.getExtras());

                Bundle newExtras = null;
                Uri extrasUri = null;
                // Works on a copy of the unparcelled extras so the key removals below do not touch
                // rawExtras.
                if (rawExtras != null) {
                    try {
                        newExtras = new Bundle(rawExtras);
                        extrasUri = newExtras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        if (extrasUri != null) {
                            // Exactly two keys, the URI and the null-bundle flag, means the extras
                            // existed only to carry the URI, so they become null; otherwise both
                            // marker keys are removed and the rest kept. Example: extras holding
                            // MEDIA_URI and NULL_BUNDLE_FLAG give null extras, extras holding
                            // MEDIA_URI and one key k give just k; with no URI the copy is kept
                            // whole.
                            if (newExtras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    && newExtras.size() == 2) {
                                newExtras = null;
                            } else {
                                newExtras.remove("android.support.v4.media.description.MEDIA_URI");
                                newExtras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            }
                        }
                    } catch (RuntimeException e) {
                        // On a runtime failure while reading extras the object is still built,
                        // with no extras and the platform media URI.
                        Log.w("MediaDescriptionCompat", "Failed to parse extras", e);
                        newExtras = null;
                        extrasUri = null;
                    }
                }

                // A URI from the extras takes precedence over the description's own media URI.
                Uri mediaUri = extrasUri != null ? extrasUri : description.getMediaUri();

                MediaDescriptionHolder p = new MediaDescriptionHolder();
                p.mediaId = mediaId;
                p.title = title;
                p.subtitle = subtitle;
                p.description = descriptionText;
                p.icon = iconBitmap;
                p.iconUri = iconUri;
                p.extras = newExtras;
                p.mediaUri = mediaUri;
                VarHandle.storeStoreFence();
                // The original platform description is kept alongside the converted fields.
                p.platformDescription = description;
                return p;
            }
            // Same conversion as kind 7 but into MediaDescriptionCompat, without a copy of the
            // extras or a catch block, so a runtime exception while reading extras reaches the
            // caller.
            case 8 -> {
                Object o = MediaDescription.CREATOR.createFromParcel(parcel);
                if (o == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) o;

                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descriptionText = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle rawExtras = description.getExtras();

                Bundle newExtras = null;
                Uri mediaUri = null;
                if (rawExtras != null) {
                    Bundle parcelled = MediaUtils.unparcelBundle(rawExtras);
                    // A null result from unparcelBundle leaves both the extras and the extras URI
                    // null.
                    Uri extrasUri = parcelled != null ? (Uri) parcelled.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (extrasUri != null) {
                        if (parcelled.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && parcelled.size() == 2) {
                            newExtras = null;
                        } else {
                            parcelled.remove("android.support.v4.media.description.MEDIA_URI");
                            parcelled.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            newExtras = parcelled;
                        }
                    } else {
                        // Extras without a media URI are kept whole.
                        newExtras = parcelled;
                    }
                    mediaUri = extrasUri;
                }

                // Same precedence as kind 7: the extras URI first, then the description's own
                // media URI.
                Uri resolvedMediaUri = mediaUri != null ? mediaUri : description.getMediaUri();

                MediaDescriptionCompat compat = new MediaDescriptionCompat();
                compat.mMediaId = mediaId;
                compat.mTitle = title;
                compat.mSubtitle = subtitle;
                compat.mDescription = descriptionText;
                compat.mIcon = iconBitmap;
                compat.mIconUri = iconUri;
                compat.mExtras = newExtras;
                compat.mMediaUri = resolvedMediaUri;
                VarHandle.storeStoreFence();
                compat.mDescriptionFwk = description;
                return compat;
            }
            case 9 -> {
                BundleHolder p = new BundleHolder();
                Bundle bundle = parcel.readBundle(MediaUtils.class.getClassLoader());
                // The bundle is required; a null one throws NullPointerException here, unlike kind
                // 10, which stores a null bundle.
                bundle.getClass();
                p.bundle = bundle;
                VarHandle.storeStoreFence();
                return p;
            }
            case 10 -> {
                MediaMetadataCompat p = new MediaMetadataCompat();
                // The bundle may be null here.
                p.mBundle = parcel.readBundle(MediaUtils.class.getClassLoader());
                VarHandle.storeStoreFence();
                return p;
            }
            case 11 -> {
                TimedMediaItem p = new TimedMediaItem();
                p.description = MediaDescriptionHolder.CREATOR.createFromParcel(parcel);
                p.timestamp = parcel.readLong();
                VarHandle.storeStoreFence();
                return p;
            }
            case 12 -> {
                MediaSessionCompat$QueueItem p = new MediaSessionCompat$QueueItem();
                // Description first, then the queue id long.
                p.mDescription = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
                p.mId = parcel.readLong();
                VarHandle.storeStoreFence();
                return p;
            }
            case 13 -> {
                MediaSession.Token token = parcel.readParcelable(null);
                // A missing token throws NullPointerException from requireNonNull.
                return new SessionTokenHolder(Objects.requireNonNull(token), null);
            }
            case 14 -> {
                // The inner token may be null; it is stored as read.
                Parcelable parcelable = parcel.readParcelable(null);
                MediaSessionCompat$Token p = new MediaSessionCompat$Token();
                p.mInner = parcelable;
                VarHandle.storeStoreFence();
                return p;
            }
            case 15 -> {
                ParcelImpl p = new ParcelImpl();
                // Delegates the whole payload to ParcelReader, which continues from the parcel's
                // current position.
                p.mParcel = new ParcelReader(parcel).readValue();
                return p;
            }
            case 16 -> {
                return new FloatWrapper(parcel.readFloat());
            }
            case 17 -> {
                return new IntWrapper(parcel.readInt());
            }
            case 18 -> {
                return new LongWrapper(parcel.readLong());
            }
            case 19 -> {
                // Five ints are read in field order: volume type, control type, max volume,
                // current volume, audio stream.
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                info.volumeType = parcel.readInt();
                info.controlType = parcel.readInt();
                info.maxVolume = parcel.readInt();
                info.currentVolume = parcel.readInt();
                info.audioStream = parcel.readInt();
                return info;
            }
            case 20 -> {
                // Order: state, position, speed, update time, buffered position, actions, error
                // message, custom actions, active item, extras, error code.
                PlaybackStateData p = new PlaybackStateData();
                p.state = parcel.readInt();
                p.position = parcel.readLong();
                p.playbackSpeed = parcel.readFloat();
                p.lastPositionUpdateTime = parcel.readLong();
                p.bufferedPosition = parcel.readLong();
                p.actions = parcel.readLong();
                p.errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                // A null custom-action list becomes the shared empty list, so customActions is
                // never null here; kind 21 keeps null instead.
                List<CustomActionData> actions = parcel.createTypedArrayList(CustomActionData.CREATOR);
                if (actions == null) {
                    actions = (List) EmptyList.INSTANCE;
                }
                p.customActions = actions;
                p.activeQueueItemId = parcel.readLong();
                p.extras = parcel.readBundle(MediaUtils.class.getClassLoader());
                p.errorCode = parcel.readInt();
                VarHandle.storeStoreFence();
                return p;
            }
            case 21 -> {
                PlaybackStateCompat p = new PlaybackStateCompat();
                // Reads the same sequence of field types as kind 20, but with the compat
                // CustomAction creator and no empty-list substitution.
                p.mState = parcel.readInt();
                p.mPosition = parcel.readLong();
                p.mSpeed = parcel.readFloat();
                p.mUpdateTime = parcel.readLong();
                p.mBufferedPosition = parcel.readLong();
                p.mActions = parcel.readLong();
                p.mErrorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                p.mCustomActions = parcel.createTypedArrayList(PlaybackStateCompat.CustomAction.CREATOR);
                p.mActiveItemId = parcel.readLong();
                p.mExtras = parcel.readBundle(MediaUtils.class.getClassLoader());
                p.mErrorCode = parcel.readInt();
                VarHandle.storeStoreFence();
                return p;
            }
            case 22 -> {
                CustomActionData p = new CustomActionData();
                String action = parcel.readString();
                // Both the action string and the display name are required; a null in either
                // throws NullPointerException.
                action.getClass();
                p.action = action;
                CharSequence name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                name.getClass();
                p.name = name;
                p.iconResId = parcel.readInt();
                p.extras = parcel.readBundle(MediaUtils.class.getClassLoader());
                VarHandle.storeStoreFence();
                return p;
            }
            case 23 -> {
                // The style int precedes the float value in the parcel, even though RatingValue
                // takes the value first.
                int ratingStyle = parcel.readInt();
                return new RatingValue(parcel.readFloat(), ratingStyle);
            }
            case 24 -> {
                int ratingStyle = parcel.readInt();
                float rating = parcel.readFloat();
                RatingCompat p = new RatingCompat();
                p.mRatingStyle = ratingStyle;
                p.mRatingValue = rating;
                VarHandle.storeStoreFence();
                return p;
            }
            // Turns a strong binder into the remote interface: a null binder gives null, a
            // same-process object implementing RemoteServiceInterface is used directly, and any
            // other binder is wrapped in a RemoteServiceProxy.
            case 25 -> {
                RemoteCallbackHolder p = new RemoteCallbackHolder();
                IBinder binder = parcel.readStrongBinder();
                int stubCode = RemoteServiceStub.code;
                RemoteServiceInterface iface = null;
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process and was registered under the descriptor.
                    IInterface local = binder.queryLocalInterface(RemoteServiceInterface.DESCRIPTOR);
                    if (local != null && local instanceof RemoteServiceInterface) {
                        iface = (RemoteServiceInterface) local;
                    } else {
                        RemoteServiceProxy proxy = new RemoteServiceProxy();
                        proxy.binder = binder;
                        iface = proxy;
                    }
                }
                p.remote = iface;
                VarHandle.storeStoreFence();
                return p;
            }
            // Any type byte other than 0 to 25 lands here; the three ints are read left to right
            // into the constructor arguments.
            default -> {
                return new TripleIntHolder(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
        }
    }

    /**
     * Allocates a null-filled array of size elements; the case list must stay aligned with
     * createFromParcel so arrays match the created objects.
     */
    @Override
    public final Object[] newArray(int size) {
        return switch (type) {
            case 0 -> new IntentResult[size];
            case 1 -> new IntBox[size];
            case 2 -> new MediaItemGroup[size];
            case 3 -> new DrmSchemeData[size];
            case 4 -> new PendingIntentRequest[size];
            case 5 -> new PositionedItem[size];
            case 6 -> new MediaBrowserCompat$MediaItem[size];
            case 7 -> new MediaDescriptionHolder[size];
            case 8 -> new MediaDescriptionCompat[size];
            case 9 -> new BundleHolder[size];
            case 10 -> new MediaMetadataCompat[size];
            case 11 -> new TimedMediaItem[size];
            case 12 -> new MediaSessionCompat$QueueItem[size];
            case 13 -> new SessionTokenHolder[size];
            case 14 -> new MediaSessionCompat$Token[size];
            case 15 -> new ParcelImpl[size];
            case 16 -> new FloatWrapper[size];
            case 17 -> new IntWrapper[size];
            case 18 -> new LongWrapper[size];
            case 19 -> new ParcelableVolumeInfo[size];
            case 20 -> new PlaybackStateData[size];
            case 21 -> new PlaybackStateCompat[size];
            case 22 -> new CustomActionData[size];
            case 23 -> new RatingValue[size];
            case 24 -> new RatingCompat[size];
            case 25 -> new RemoteCallbackHolder[size];
            default -> new TripleIntHolder[size];
        };
    }
}
