/*
 * Supplies the system ConnectivityManager, fetching it again from the provider's context on each
 * get call.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityManagerProvider(
    val contextProvider: ContextProvider
) : InstanceProvider<ConnectivityManager> {

    override fun get(): ConnectivityManager =
        (contextProvider.get() as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
