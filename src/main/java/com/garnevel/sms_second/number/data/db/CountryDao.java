/*
 * Country queries on top of the generic BaseDao operations for CountryTable rows.
 */
package com.garnevel.sms_second.number.data.db;

import java.util.List;

public abstract class CountryDao implements BaseDao<CountryTable>{
	public abstract int getCountryDataSize();
	public abstract List<CountryTable> getCountryById(String countryId);
	public abstract void clearTable();
}
