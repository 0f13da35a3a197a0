// Stands in for Compose UI's TextLayoutInput: the text that was laid out.
package unnamed

class LayoutInput(@JvmField val text: StyledText)
