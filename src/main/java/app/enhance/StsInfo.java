package app.enhance;

/**
 * Temporary OSS credentials and the bucket they allow uploads to; expiration is in seconds.
 */
public final class StsInfo {
    public String bucketName;
    public String endPoint;
    public String dataFolder;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * Taken from sts_token. It is 0 when the answer lacks it.
     */
    public long expiration;
}
