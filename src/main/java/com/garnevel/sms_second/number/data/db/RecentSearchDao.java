/*
 * Declares RecentSearchTable operations on top of BaseDao's: clearing, counting, lookup by name,
 * listing all rows and removing by name. RecentSearchDao_Impl implements them.
 */
package com.garnevel.sms_second.number.data.db;

import java.util.List;

public abstract class RecentSearchDao implements BaseDao<RecentSearchTable> {


    public abstract void clearTable();

    public abstract int getRecentSearchSize();

    public abstract List<RecentSearchTable> getRecentSearchById(String name);


    public abstract List<RecentSearchTable> getAllRecentSearch();

    public abstract void removeSearchByName(String name);


}
