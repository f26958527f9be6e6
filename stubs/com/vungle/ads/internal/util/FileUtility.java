// Stands in for the Vungle SDK class FileUtility.
package com.vungle.ads.internal.util;

public class FileUtility {
    public interface ObjectInputStreamProvider {
        java.io.ObjectInputStream provideObjectInputStream(java.io.InputStream inputStream) throws java.io.IOException;
    }

    public static java.io.ObjectInputStream a(java.io.InputStream inputStream) throws java.io.IOException {
        return new java.io.ObjectInputStream(inputStream);
    }
}
