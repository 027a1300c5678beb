// Stand-in for MobTech's SDK: keeps the context it is started with.
package com.mob

import android.content.Context

object MobSDK {
    var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }
}
