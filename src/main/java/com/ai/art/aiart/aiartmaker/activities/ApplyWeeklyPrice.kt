/*
 * Shows the weekly price, stores it for the subscription screen, writes the billed-weekly
 * description and sets the weekly card's click handler.
 */
package com.ai.art.aiart.aiartmaker.activities

import com.ai.art.aiart.aiartmaker.R

internal suspend fun IESubscriptionActivity.applyWeeklyPrice(price: String?) {
    binding.tvPrice.setText(price)
    weeklyPrice = price ?: "0.00"
    binding.durationDiscription.setText(
        " ${resources.getString(R.string.Billed)} ${resources.getString(R.string.weekly)}  ${
            resources.getString(
                R.string._as
            )
        }  $weeklyPrice  ${resources.getString(R.string.per_week)}"
    )
    binding.weeklyPlan.setOnClickListener {
        selectWeeklyPlan()
        // Picking the weekly plan also turns the free-trial switch on.
        binding.freeTrailSwitch.isChecked = true
    }
}
