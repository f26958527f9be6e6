/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.velvotra.director;

public final class AdsDebugEmptyListener {
}
