// Stands in for Compose UI's Density and LayoutDirection under their renamed names.
package F0

interface c_2

interface l_2
