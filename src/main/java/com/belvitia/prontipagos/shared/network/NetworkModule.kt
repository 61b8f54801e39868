package com.belvitia.prontipagos.shared.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so anything it provides lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
