// Stands in for an internal immutable collection of the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public abstract class zzfya<E> extends java.util.AbstractCollection<E> {
}
