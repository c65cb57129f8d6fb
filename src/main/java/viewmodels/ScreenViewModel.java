package viewmodels;

import androidx.lifecycle.ViewModel;

/** View model of the permission screen, resolved through ViewModelLambda variant 1. */
public final class ScreenViewModel extends ViewModel {
}
