// Stand-in for MobTech's SDK: starting it needs nothing more here.
package com.mob

import android.content.Context

object MobSDK {
    fun init(context: Context) {}
}
