/*
 * An AndroidViewModel that receives the application and the ApiService proxy and keeps the service
 * privately, exposing no members.
 */
package remote;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import api.ApiService;

public class ApiViewModel extends AndroidViewModel {
    private final ApiService apiService;

    public ApiViewModel(Application application, ApiService apiService) {
        super(application);
        this.apiService = apiService;
    }
}
