// Stands in for Compose UI text's FontFamily under its renamed name: its font resolver type.
package y0

class f_2 {
    interface a_2
}
