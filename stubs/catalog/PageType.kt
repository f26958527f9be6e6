// Stands in for a type of the unidentified library that app/model2/LookupKey copies (used only as a key part).
package catalog

interface PageType
