/*
 * Keeps the ApiService it is given in a final field; it has no other members.
 */
package repository;

import api.ApiService;

/**
 * Backend calls, through the shared ApiService.
 */
public class ApiRepository {
    private final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
