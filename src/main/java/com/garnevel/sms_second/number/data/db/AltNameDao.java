/*
 * Room reads of the country search names and a full clear; inserts and deletes come from BaseDao.
 */
package com.garnevel.sms_second.number.data.db;

import java.util.List;

public abstract class AltNameDao implements BaseDao<AltNameTable> {
	/**
	 * Countries with a name or an alternative name starting with the given text, one row each.
	 */
	public abstract List<AltNameTable> getAltNameList(String name);
	public abstract void clearTable();
}
