/*
 * Wraps three unrelated callbacks in one Kotlin Function1 that takes a single argument. For kind 0
 * and 1 that argument is a SQLiteConnection, and the DAO's adapters insert or update the
 * UserEntity held in payload. For any other kind it is a list, which is paired with the view
 * model's current commission configs and pushed into a MediatorLiveData. Every branch returns
 * Unit.
 */
package com.belvitia.prontipagos.shared.database.dao;

import androidx.lifecycle.MediatorLiveData;
import androidx.sqlite.SQLiteConnection;

import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyCommissionViewModel;
import com.belvitia.prontipagos.shared.database.entities.UserEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by three callbacks; kind picks the case and fixes which types
 * target and payload must hold.
 */
public final class ConnectionTaskFunction implements Function1 {
    /**
     * For kind 0 and 1 this is the UserEntity to write; otherwise it is the MediatorLiveData that
     * receives the pair.
     */
    public final Object payload;
    public final int kind;
    public final Object target;

    public ConnectionTaskFunction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 takes the default branch, and its casts throw
        // ClassCastException unless target is the commission view model and payload is a
        // MediatorLiveData.
        switch (this.kind) {
            case 0:
                ((UserDao_Impl) this.target).get__insertAdapterOfUserEntity().insert((SQLiteConnection) obj, (UserEntity) this.payload);
                return Unit.INSTANCE;
            case 1:
                ((UserDao_Impl) this.target).get__updateAdapterOfUserEntity().handle((SQLiteConnection) obj, (UserEntity) this.payload);
                return Unit.INSTANCE;
            default:
                MyAccountMyCommissionViewModel commissionViewModel = (MyAccountMyCommissionViewModel) this.target;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.payload;
                List latest = (List) obj;
                // Reads the other source's current value at the moment the list arrives, so the
                // pair always uses the newest configs seen so far.
                List commissionConfigs = (List) commissionViewModel.getCommissionConfigs().getValue();
                // Publish only once both sources have a value
                if (!(latest == null || commissionConfigs == null)) {
                    // A new Pair is built on every emission; for example, a list of 3 items and 2
                    // configs publishes Pair(list, configs). LiveData requires setValue to run on
                    // the main thread.
                    mediatorLiveData.setValue(new Pair(latest, commissionConfigs));
                }
                return Unit.INSTANCE;
        }
    }
}
