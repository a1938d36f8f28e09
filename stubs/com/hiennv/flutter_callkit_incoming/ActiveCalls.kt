// Stand-in for flutter_callkit_incoming's getDataActiveCalls: a copy of the calls a test put into activeCalls.
package com.hiennv.flutter_callkit_incoming

import android.content.Context

val activeCalls = ArrayList<Data>()

fun getDataActiveCalls(context: Context?): ArrayList<Data> = ArrayList(activeCalls)
