// Stands in for Compose foundation's TextLayoutResultProxy: the text layout result of a field.
package unnamed

class LayoutProxy(@JvmField val result: TextLayoutOutput)
