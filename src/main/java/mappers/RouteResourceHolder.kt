/*
 * Holds a Context and a ResourceProvider, and its companion object is empty.
 */
package mappers

import android.content.Context

import app.util2.ResourceProvider

class RouteResourceHolder(val context: Context, val res: ResourceProvider){

    companion object{

    }
}
