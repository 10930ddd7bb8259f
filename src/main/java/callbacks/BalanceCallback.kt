/*
 * Lets a balance page report a loaded balance and a status change to its host.
 */
package callbacks

import com.garnevel.sms_second.number.data.api.model.UsersBalance

/**
 * Implemented by the balance screens that host a balance page.
 */
interface BalanceCallback {
    fun onBalanceLoaded(usersBalance: UsersBalance)

    fun onStatusChanged()
}
