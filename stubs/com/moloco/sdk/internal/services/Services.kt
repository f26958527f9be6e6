// Stand-in for Moloco's clock, client-info and settings services.
package com.moloco.sdk.internal.services

interface TimeProviderService {
    operator fun invoke(): Long
}

interface ClientInfoService

interface SettingsService
