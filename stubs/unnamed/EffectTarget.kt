// Stands in for what an effect runner serves (a text input session's target); the code only passes it on.
package unnamed

interface EffectTarget
