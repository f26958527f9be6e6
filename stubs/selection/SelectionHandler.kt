// Stand-in for Compose foundation's internal selection registrar callbacks type.
package selection

interface SelectionHandler
