// Stands in for an internal immutable collection of the UMP consent SDK.
package com.google.android.gms.internal.consent_sdk;

public abstract class zzdb<E> extends java.util.AbstractCollection<E> {
}
