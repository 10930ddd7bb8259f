/*
 * Room queries on saved activation states by id, either observed as LiveData or fetched as a
 * blocking list, plus a full clear.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class ActivationStateDao implements BaseDao<ActivationStateTable> {
	public abstract LiveData<List<ActivationStateTable>> getActivationStateById(int activationId);
	public abstract List<ActivationStateTable> getActivationStateByIdSync(Integer activationId);
	public abstract void clearTable();
}
