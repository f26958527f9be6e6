// Stand-ins for the Compose UI target a composed modifier is built for, and that modifier.
package app.modifier

interface ModifierTarget

class TargetModifier(val target: ModifierTarget)
