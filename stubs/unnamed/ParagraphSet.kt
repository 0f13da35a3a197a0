// Stands in for Compose UI's MultiParagraph: paragraphs one below the other, lines counted across them.
package unnamed

class ParagraphSet(@JvmField val paragraphInfos: List<ParagraphInfo>, @JvmField val maxLines: Int) {
    val lineCount: Int get() = paragraphInfos.last().let { it.startLineIndex + it.paragraph.layout.lineCount }

    private fun infoAt(offset: Int): ParagraphInfo = paragraphInfos.last { it.startIndex <= offset }

    fun lineForOffset(offset: Int): Int = infoAt(offset).let { it.startLineIndex + it.paragraph.layout.getLineForOffset(offset - it.startIndex) }

    fun checkLineIndex(line: Int) {
        require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
    }

    /** The offset after the line's last character; with [visibleEnd] trailing white space is left out. */
    fun lineEnd(line: Int, visibleEnd: Boolean): Int {
        val info = paragraphInfos[RuntimeHelpers.findParagraphByLineIndex(line, paragraphInfos)]
        val layout = info.paragraph.layout
        val local = line - info.startLineIndex
        return info.startIndex + if (visibleEnd) layout.getLineVisibleEnd(local) else layout.getLineEnd(local)
    }
}
