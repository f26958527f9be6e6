// Stands in for media3's DecoderInputBuffer (the ad SDKs' bundled player) under the name the code uses: its flags.
package media.decoder

class InputBuffer {
    var flags: Int = 0
}
