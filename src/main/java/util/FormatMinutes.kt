package util

import android.content.Context
import plus.yeti.plantain.R

/** "25 мин", or "1 ч 5 мин" from an hour on. */
fun formatMinutes(context: Context, minutes: Int): String =
    if (minutes < 60) context.getString(R.string.time_minutes, minutes)
    else context.getString(R.string.time_hours_minutes, minutes / 60, minutes % 60)
