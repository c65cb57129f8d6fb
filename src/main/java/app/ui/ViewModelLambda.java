package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import activity.ComponentActivity;
import extras.CreationExtras;
import functions.Function0;
import inject.Scope;
import internal.ClassReference;
import internal.Lambda;
import internal.Reflection;
import scopes.ComponentScopes;
import viewmodel.ViewModelResolver;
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

    /**
     * Variant 1 resolves a ScreenViewModel and every other variant resolves a SharedViewModel.
     * Both read the store, default creation extras and scope from the owner each time this is
     * called, not at construction.
     */
    public final ViewModel createViewModel() {
        ComponentActivity owner = this.owner;
        switch (this.variant) {
            case 1: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope scope = ComponentScopes.getScope(owner);
                ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ScreenViewModel.class);
                return ViewModelResolver.resolveViewModel(viewModelClass, viewModelStore, extras, null, scope, null);
            }
            default: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope scope = ComponentScopes.getScope(owner);
                ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
                return ViewModelResolver.resolveViewModel(viewModelClass, viewModelStore, extras, null, scope, null);
            }
        }
    }

    /**
     * Delegates to createViewModel, so calling the lambda always yields a ViewModel typed as
     * Object.
     */
    @Override
    public final Object invoke() {
        return createViewModel();
    }
}
