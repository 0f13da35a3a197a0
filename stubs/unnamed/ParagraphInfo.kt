// Stands in for Compose UI's ParagraphInfo: one paragraph of a multi-paragraph text with where it starts.
package unnamed

class ParagraphInfo(
    @JvmField val paragraph: Paragraph,
    @JvmField val startIndex: Int,
    @JvmField val startLineIndex: Int,
)
