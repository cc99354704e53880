// Stand-in for the renamed AndroidX internal e.i_2 (context-available listener of the activity).
package e

import android.app.Activity

class i_2(activity: Activity)
