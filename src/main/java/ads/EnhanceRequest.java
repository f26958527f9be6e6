package ads;

/**
 * The image to enhance: a local file path, or a URL the service can fetch itself.
 */
public final class EnhanceRequest {
    /**
     * The field is an Object so it can hold either a path String or a URL.
     */
    public final Object imageUri;

    public EnhanceRequest(Object imageUri) {
        this.imageUri = imageUri;
    }
}
