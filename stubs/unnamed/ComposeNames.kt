// The Kotlin files' other names for the Compose runtime stand-in's classes.
package unnamed

typealias RuntimeComposer = Event
typealias MutableValue = MutableState
typealias StateValue = ValueHolder
typealias LayoutNode = Theme
typealias UiLayoutNode = Theme
typealias UiModifier = ValueSource
typealias NodeStack = NodeVector
typealias ChoreographerDispatcher = FrameDispatcher
