package api;

/**
 * The backend's Retrofit interface; AppModules builds its proxy on the shared client and Gson.
 */
public interface ApiService {
}
