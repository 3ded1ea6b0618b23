/*
 * An AndroidViewModel built with the application and an ApiRepository; it keeps the repository
 * privately and exposes no state or methods.
 */
package detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import repository.ApiRepository;

public class DetailViewModel extends AndroidViewModel {
    private final ApiRepository repository;

    public DetailViewModel(Application application, ApiRepository repository) {
        super(application);
        this.repository = repository;
    }
}
