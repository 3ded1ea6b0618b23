/*
 * Keeps the AppDao it is given in a final field; it has no other members.
 */
package storage;

import db.AppDao;

/**
 * Local storage, through the DAO of the app's database.
 */
public class LocalRepository {
    private final AppDao dao;

    public LocalRepository(AppDao dao) {
        this.dao = dao;
    }
}
