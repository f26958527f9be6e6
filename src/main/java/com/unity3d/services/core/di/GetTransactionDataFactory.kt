/*
 * Returns AndroidGetTransactionData under the GetTransactionData type, so callers depend only on
 * that type while the registry supplies its one GetByteStringId dependency at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class GetTransactionDataFactory(
    private val registry: ServicesRegistry,
) : () -> GetTransactionData {
    override fun invoke(): GetTransactionData {
        return AndroidGetTransactionData(
            registry.resolveService(ServiceKey("", GetByteStringId::class)),
        )
    }
}
