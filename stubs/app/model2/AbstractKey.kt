// Stands in for the base key class of the unidentified library that app/model2/LookupKey copies.
package app.model2

abstract class AbstractKey
