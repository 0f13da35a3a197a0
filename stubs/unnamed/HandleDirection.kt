// Stands in for Compose UI's ResolvedTextDirection: which way the text at a selection handle runs.
package unnamed

enum class HandleDirection { Ltr, Rtl }
