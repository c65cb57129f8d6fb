/*
 * Resolves a Koin-managed view model for an activity: variant 1 yields ScreenViewModel and any
 * other variant yields SharedViewModel. Both branches read the owner's ViewModelStore, default
 * creation extras and Koin scope. The owner must therefore be able to supply these when invoke
 * runs, which ComponentActivity refuses to do before it is attached to its application. invoke
 * only delegates to createViewModel.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import viewmodels.ScreenViewModel;
import viewmodels.SharedViewModel;

public final class ViewModelLambda extends Lambda implements Function0 {

    public final int variant;
    public final ComponentActivity owner;

    public ViewModelLambda(ComponentActivity owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final ViewModel createViewModel() {
        ComponentActivity owner = this.owner;
        switch (this.variant) {
            case 1: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScreenViewModel.class);
                // Because the view model is resolved through the owner's ViewModelStore, repeated
                // calls for the same class return the stored instance. That instance survives
                // configuration changes until the activity finishes for good.
                return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, null, scope, null);
            }
            default: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
                return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, null, scope, null);
            }
        }
    }

    @Override
    public final Object invoke() {
        return createViewModel();
    }
}
