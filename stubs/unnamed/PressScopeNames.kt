// Stands in for Compose foundation's PressGestureScopeImpl under the name the launched reset lambda uses.
package unnamed

typealias ag2 = ProgressReporter
