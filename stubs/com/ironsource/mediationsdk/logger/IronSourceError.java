// Stands in for the ironSource SDK class IronSourceError.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
