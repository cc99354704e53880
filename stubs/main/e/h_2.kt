// Stand-in for the renamed AndroidX internal e.h_2 (saved-state provider of the activity).
package e

import android.app.Activity

class h_2(activity: Activity)
