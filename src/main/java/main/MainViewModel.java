/*
 * An AndroidViewModel that takes only the application and holds no state of its own.
 */
package main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MainViewModel extends AndroidViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
