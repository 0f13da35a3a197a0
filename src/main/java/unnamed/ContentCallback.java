package unnamed;

/** The import dialog's confirm buttons: kind 6 merges the file into the library, kind 7 replaces it. */
public final class ContentCallback implements BooleanCallback {
    public final byte kind;
    public Request source;

    public ContentCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.invoke(kind == 6 ? ImportMode.Merge : ImportMode.Replace);
    }
}
