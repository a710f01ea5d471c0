package com.ai.art.aiart.aiartmaker.activities

import android.view.View

internal suspend fun IESubscriptionActivity.applyYearlyPrice(pkg3Price: String?) {
    // Stored as "0.00" when null, while the click below writes the raw, possibly null, price into
    // tvPrice.
    yearlyPrice = pkg3Price ?: "0.00"

    binding.yearlyPlan.setOnClickListener(View.OnClickListener {
        binding.tvPrice.setText(pkg3Price)
        // Runs after tvPrice is updated, so the yearly price is already shown when the plan is
        // selected.
        selectYearlyPlan()
    })

}
