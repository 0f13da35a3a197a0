// Stands in for Compose foundation's MutatePriority: a mutation cancels a running one of the same or lower priority.
package unnamed

enum class MutationPriority { Default, UserInput, PreventUserInput }
