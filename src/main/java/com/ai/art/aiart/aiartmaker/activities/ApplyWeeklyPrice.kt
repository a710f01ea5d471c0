package com.ai.art.aiart.aiartmaker.activities

import android.view.View
import android.widget.TextView

import com.ai.art.aiart.aiartmaker.R

internal suspend fun IESubscriptionActivity.applyWeeklyPrice(pkg1Price: String?) {
    binding.tvPrice.setText(pkg1Price)
    // A null price still shows in tvPrice as empty, but weeklyPrice falls back to "0.00" so later
    // text never holds null.
    weeklyPrice = pkg1Price ?: "0.00"
    binding.durationDiscription.setText(
        " ${resources.getString(R.string.Billed)} ${resources.getString(R.string.weekly)}  ${
            resources.getString(
                R.string._as
            )
        }  $weeklyPrice  ${resources.getString(R.string.per_week)}"
    )
    val weeklyPlan: TextView =
        binding.weeklyPlan
    // Tapping the weekly plan selects it and turns the free-trial switch on, so the two always
    // change together.
    weeklyPlan.setOnClickListener(View.OnClickListener {
        selectWeeklyPlan()
        binding.freeTrailSwitch.isChecked = true
    })
}
