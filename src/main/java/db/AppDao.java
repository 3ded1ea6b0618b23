package db;

import androidx.room.Dao;

/**
 * The app database's DAO.
 */
@Dao
public interface AppDao {
}
