/*
 * Value key made of a URL plus width and height; equality and hashing both use all three fields,
 * so equal keys hash alike, and toString prints them as Key(url=..., width=..., height=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageKey {
	public final String url;
	public final int width;
	public final int height;

	/**
	 * Arguments come as width, height, then URL, which is not the order the fields are declared
	 * in.
	 */
	public ImageKey(int i, int i2, String str) {
		this.url = str;
		this.width = i;
		this.height = i2;
	}

	@Override
	public final boolean equals(Object obj) {
		return this == obj || ((obj instanceof ImageKey) && Intrinsics.areEqual(this.url, ((ImageKey) obj).url) && this.width == ((ImageKey) obj).width) && this.height == ((ImageKey) obj).height;
	}

	@Override
	public final int hashCode() {
		// Folds as (url.hashCode() * 31 + width) * 31 + height.
		return Integer.hashCode(this.height) + (this.url.hashCode() * 31 + this.width) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder0 = new StringBuilder("Key(url=");
		stringBuilder0.append(this.url);
		stringBuilder0.append(", width=");
		stringBuilder0.append(this.width);
		stringBuilder0.append(", height=");
		stringBuilder0.append(this.height);
		stringBuilder0.append(")");
		return stringBuilder0.toString();
	}
}
