// Stands in for media3's FormatHolder (the ad SDKs' bundled player) under the name the code uses.
package media.format

class FormatHolder
