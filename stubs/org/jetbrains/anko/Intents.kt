// Stand-in for anko's startActivity, which is not served here: starts activity T with each pair
// put into the intent's extras by the value's type.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Unhandled types throw IllegalArgumentException here, where anko throws AnkoException; a
 * CharSequence that is not a String and not Serializable, which anko accepts, also throws here.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is ArrayList<*> -> if (value.all { it is Parcelable }) {
                intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
            } else {
                intent.putExtra(key, value as Serializable)
            }
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    startActivity(intent)
}
