// Stands in for Material3's type scale sizes the onboarding page reads (headlineSmall for the title, bodyLarge for the body), as packed sp TextUnits.
package unnamed;

public final class TextSizes {
    public static final long TITLE_SIZE = RectMapper.pack(24f, TextUnits.SP);
    public static final long TITLE_LINE_HEIGHT = RectMapper.pack(32f, TextUnits.SP);
    public static final long BODY_SIZE = RectMapper.pack(16f, TextUnits.SP);
    public static final long BODY_LINE_HEIGHT = RectMapper.pack(24f, TextUnits.SP);
}
