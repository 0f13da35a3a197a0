// Stands in for Compose UI's AndroidParagraph: one paragraph laid out by Android's text layout.
package unnamed

class Paragraph(@JvmField val layout: android.text.Layout)
