/*
 * Stateless producer that returns a new CommonCreateFile, exposed only through the CreateFile
 * interface, on every invocation.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile

import kotlin.jvm.internal.Lambda

internal object CreateFileProducer : Lambda<CreateFile>(0), Producer<CreateFile> {

    override fun invoke(): CreateFile {
        return CommonCreateFile()
    }
}
