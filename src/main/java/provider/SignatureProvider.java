/*
 * Base for bench ad providers whose identity is their signature string. Two instances are equal
 * and hash alike when they have the same concrete class and equal signatures, null included.
 */
package provider;

import java.util.Objects;

public abstract class SignatureProvider implements BenchAd {

    public final String signature;

    public SignatureProvider(String signature) {
        this.signature = signature;
    }

    /**
     * Used by the provider list's contains check, which decides which providers a reload stops.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        SignatureProvider provider = (SignatureProvider) o;
        return Objects.equals(this.signature, provider.signature);
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.signature);
    }
}
