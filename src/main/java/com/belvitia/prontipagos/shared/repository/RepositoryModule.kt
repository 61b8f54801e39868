package com.belvitia.prontipagos.shared.repository

import android.content.Context
import androidx.room.Room
import com.belvitia.prontipagos.shared.database.UserDatabase
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository
import com.belvitia.prontipagos.shared.preferences.infrastructure.DataStoreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's local storage: the Room user database and the DataStore preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): UserDatabase =
        Room.databaseBuilder(context, UserDatabase::class.java, "user_database").build()

    @Provides
    @Singleton
    fun provideDao(database: UserDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    fun provideSplashRepository(@ApplicationContext context: Context): PreferencesRepository =
        DataStoreRepository(context)
}
