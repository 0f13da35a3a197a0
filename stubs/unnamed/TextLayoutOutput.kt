// Stands in for Compose UI's TextLayoutResult: the text laid out and its paragraphs.
package unnamed

class TextLayoutOutput(@JvmField val input: LayoutInput, @JvmField val paragraphs: ParagraphSet)
