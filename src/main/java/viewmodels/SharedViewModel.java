/*
 * Holds only the repository passed at construction, as a final field for the sharing screens to
 * reach stored flags through.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * View model shared by the first-run screens: the language screen (resolved through
 * ViewModelLambda variant 0) and the privacy policy, whose accept reaches the stored flags through
 * repository.
 */
public final class SharedViewModel extends ViewModel {
    public final AppRepository repository;

    public SharedViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
