// Stands in for Compose's press gesture scope as a press callback receives it; the code only passes it on.
package unnamed

interface PointerInput
