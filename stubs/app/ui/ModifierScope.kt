// Stand-in for the receiver scope of Compose UI's composed-modifier factory.
package app.ui

interface ModifierScope
